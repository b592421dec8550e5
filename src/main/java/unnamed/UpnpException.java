package unnamed;

/**
 * A UPnP error answered to the control point as a SOAP fault.
 */
public final class UpnpException extends Exception {
    public final String description;
    public final int code;

    public UpnpException(String description, int code) {
        super(code + " " + description);
        this.description = description;
        this.code = code;
    }
}
