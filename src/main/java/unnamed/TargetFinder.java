package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * What the device announces over SSDP for its UDN: (NT, USN) pairs for the root device, the device
 * itself, its type and each service type.
 */
public final class TargetFinder {
    private TargetFinder() {
    }

    public static List find(String udn) {
        ArrayList targets = new ArrayList();
        targets.add(new Pair("upnp:rootdevice", udn + "::upnp:rootdevice"));
        targets.add(new Pair(udn, udn));
        String device = "urn:schemas-upnp-org:device:MediaRenderer:1";
        targets.add(new Pair(device, udn + "::" + device));
        for (Object item : ServiceTypes.ALL) {
            String type = ((DlnaService) item).serviceType;
            targets.add(new Pair(type, udn + "::" + type));
        }
        return targets;
    }
}
