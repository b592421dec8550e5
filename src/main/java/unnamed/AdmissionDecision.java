/*
 * Lists the four outcomes an admission decision can take.
 */
package unnamed;

public enum AdmissionDecision {
    ADMIT,
    ASK,
    BLOCKED,
    BUSY
}
