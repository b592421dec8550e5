package unnamed

/**
 * Where one mDNS service of the receiver stands, as its NSD registration listener last said.
 */
sealed interface ServiceState

/** Registered and announced on port. */
data class ServiceRegistered(@JvmField val port: Int) : ServiceState

/** Asked for, with no answer yet. */
data object ServicePending : ServiceState

/** Refused by NSD with errorCode (NsdManager.FAILURE_*). */
data class ServiceFailed(@JvmField val errorCode: Int) : ServiceState

/** Not published. */
data object ServiceOff : ServiceState

/**
 * The last NSD failure: which call failed (reason), its error code and the service it concerned.
 */
data class DiscoveryFailure(@JvmField val reason: String, @JvmField val code: Int, @JvmField val details: String?)
