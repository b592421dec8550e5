/*
 * Builds a UPnP GENA property-set notification that carries a LastChange document for one service,
 * filled from the transport's current state variable values. The inner Event XML is built first
 * and then escaped as a whole, so it travels as text inside LastChange.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * Builds a GENA event body: a LastChange with the service's current state variables.
 */
public final class EventFactory {
    public final AvTransportService transport;

    public EventFactory(AvTransportService transport) {
        this.transport = transport;
    }

    public final String createEvent(DlnaService service) {
        List values = transport.getStateVariableValues(service);
        // RenderingControl gets the RCS metadata namespace. Every other service is given the AVT
        // namespace.
        String ns = service.equals(ServiceTypes.RENDERING_CONTROL) ? "urn:schemas-upnp-org:metadata-1-0/RCS/" : "urn:schemas-upnp-org:metadata-1-0/AVT/";
        StringBuilder change = new StringBuilder("<Event xmlns=\"").append(ns).append("\"><InstanceID val=\"0\">");
        for (Object item : values) {
            Pair pair = (Pair) item;
            change.append('<').append(pair.getFirst());
            if (service.equals(ServiceTypes.RENDERING_CONTROL)) {
                // For RenderingControl, every variable is tagged channel="Master".
                change.append(" channel=\"Master\"");
            }
            // Values are escaped here and then again with the whole document. For example, the
            // value "a&b" ends up as a&amp;amp;b in the body.
            change.append(" val=\"").append(XmlUtils.escape((String) pair.getSecond())).append("\"/>");
        }
        change.append("</InstanceID></Event>");
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<e:propertyset xmlns:e=\"urn:schemas-upnp-org:event-1-0\"><e:property><LastChange>"
                + XmlUtils.escape(change.toString()) + "</LastChange></e:property></e:propertyset>";
    }
}
