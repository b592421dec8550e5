/*
 * Builds the UPnP root description of a MediaRenderer as a fresh XML string on every get call,
 * whatever the kind. The friendly name is XML-escaped and the UDN is appended as given. Then each
 * ServiceTypes.ALL entry adds one service element, whose SCPD, control and event URLs are all
 * derived from the service id.
 */
package unnamed;

/**
 * A value made on demand. Kind 0: the DLNA device description, for target (the UDN) and payload
 * (the name shown to control points).
 */
public final class DeviceDescription {
    public final Object target;
    public final Object payload;
    public final byte kind;

    public DeviceDescription(Object target, Object payload, byte kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    public final Object get() {
        // Only the friendly name is escaped. The target goes in through its toString.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\" xmlns:dlna=\"urn:schemas-dlna-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>")
                .append(XmlUtils.escape((String) payload))
                .append("</friendlyName><manufacturer>Jalrinor</manufacturer><modelName>CastBay</modelName>"
                        + "<dlna:X_DLNADOC>DMR-1.50</dlna:X_DLNADOC><UDN>")
                .append(target).append("</UDN><serviceList>");
        for (Object item : ServiceTypes.ALL) {
            DlnaService service = (DlnaService) item;
            // For a service id "AVTransport" this writes SCPDURL /AVTransport/scpd.xml, controlURL
            // /AVTransport/control and eventSubURL /AVTransport/event.
            xml.append("<service><serviceType>").append(service.serviceType).append("</serviceType><serviceId>urn:upnp-org:serviceId:")
                    .append(service.id).append("</serviceId><SCPDURL>/").append(service.id).append("/scpd.xml</SCPDURL><controlURL>/")
                    .append(service.id).append("/control</controlURL><eventSubURL>").append(service.eventPath())
                    .append("</eventSubURL></service>");
        }
        // These closing tags come after the loop so that the service list stays inside the device
        // element.
        return xml.append("</serviceList></device></root>").toString();
    }
}
