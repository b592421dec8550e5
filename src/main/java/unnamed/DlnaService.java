package unnamed;

/**
 * One UPnP service of the renderer: its URL segment and its service type URN.
 */
public final class DlnaService {
    public final String id;
    public final String serviceType;

    public DlnaService(String id, String serviceType) {
        this.id = id;
        this.serviceType = serviceType;
    }

    public final String eventPath() {
        return "/" + id + "/event";
    }
}
