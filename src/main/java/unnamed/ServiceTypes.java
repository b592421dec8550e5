/*
 * Holds the service descriptors and a shared argument as constants, and turns a map of actions
 * plus a list of state variables into one SCPD XML string by plain string appends. buildScpd
 * writes the actions first, then the state table, in the iteration order of the map and list it is
 * given.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * The renderer's three UPnP services, and the SCPD documents that describe them.
 */
public final class ServiceTypes {
    public static final DlnaService AV_TRANSPORT = new DlnaService("AVTransport", "urn:schemas-upnp-org:service:AVTransport:1");
    public static final DlnaService RENDERING_CONTROL = new DlnaService("RenderingControl", "urn:schemas-upnp-org:service:RenderingControl:1");
    public static final DlnaService CONNECTION_MANAGER = new DlnaService("ConnectionManager", "urn:schemas-upnp-org:service:ConnectionManager:1");
    public static final List ALL = CollectionsKt.listOf(new DlnaService[]{AV_TRANSPORT, RENDERING_CONTROL, CONNECTION_MANAGER});
    public static final ActionArgument INSTANCE_ID = new ActionArgument("InstanceID", "A_ARG_TYPE_InstanceID", false);

    private ServiceTypes() {
    }

    /**
     * For example, inputArgument("Speed") gives an argument named Speed tied to A_ARG_TYPE_Speed,
     * with the same false flag as INSTANCE_ID.
     */
    public static ActionArgument inputArgument(String name) {
        return new ActionArgument(name, "A_ARG_TYPE_" + name, false);
    }

    /**
     * The SCPD XML of a service from its actions (name to arguments) and state variables.
     */
    public static String buildScpd(Map actions, List variables) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<scpd xmlns=\"urn:schemas-upnp-org:service-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion><actionList>");
        // Each entry's value must be a List of ActionArgument, and each variable a StateVariable;
        // other element types fail the cast.
        for (Object item : actions.entrySet()) {
            Map.Entry action = (Map.Entry) item;
            xml.append("<action><name>").append(action.getKey()).append("</name><argumentList>");
            for (Object argument : (List) action.getValue()) {
                ActionArgument a = (ActionArgument) argument;
                // The direction is out when a.out is true, otherwise in.
                xml.append("<argument><name>").append(a.name).append("</name><direction>").append(a.out ? "out" : "in")
                        .append("</direction><relatedStateVariable>").append(a.relatedStateVariable)
                        .append("</relatedStateVariable></argument>");
            }
            xml.append("</argumentList></action>");
        }
        xml.append("</actionList><serviceStateTable>");
        for (Object item : variables) {
            StateVariable v = (StateVariable) item;
            xml.append("<stateVariable sendEvents=\"").append(v.sendEvents ? "yes" : "no").append("\"><name>").append(v.name)
                    .append("</name><dataType>").append(v.dataType).append("</dataType>");
            // allowedValueList is written only for a non-null list, and an empty list still yields
            // the empty element. Only the allowed values pass through XmlUtils.escape.
            if (v.allowedValues != null) {
                xml.append("<allowedValueList>");
                for (Object value : v.allowedValues) {
                    xml.append("<allowedValue>").append(XmlUtils.escape((String) value)).append("</allowedValue>");
                }
                xml.append("</allowedValueList>");
            }
            xml.append("</stateVariable>");
        }
        return xml.append("</serviceStateTable></scpd>").toString();
    }
}
