package unnamed

/**
 * One network-check finding: its subject, verdict and code, with what was found (info: the
 * receiver's error or the addresses; networkName: the Wi-Fi name; expires: a port; endpoint: the
 * service type or the failure's reason; detail: an error code; extra: the failure's details).
 */
data class CheckResult(
    val subject: CheckSubject,
    val verdict: Verdict,
    val code: CheckCode,
    val info: String? = null,
    val networkName: String? = null,
    val expires: Int? = null,
    val endpoint: String? = null,
    val detail: Int? = null,
    val extra: String? = null,
)
