package unnamed;

/**
 * The outcome of one network-check finding.
 */
public enum Verdict {
    PASS,
    PROBLEM,
    CANT_VERIFY
}
