package unnamed;

import kotlin.Pair;

/**
 * SSDP message texts for one (NT, USN) target: kind 0 announces the device (ssdp:alive), kind 1
 * says goodbye (ssdp:byebye), kind 2 answers an M-SEARCH.
 */
public final class MessageFactory {
    public final byte kind;

    public MessageFactory(byte kind) {
        this.kind = kind;
    }

    public final Object create(Pair target, String location) {
        String server = "Android/" + android.os.Build.VERSION.RELEASE + " UPnP/1.0 CastBay/1.0";
        switch (kind) {
            case 0:
                return "NOTIFY * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nCACHE-CONTROL: max-age=1800\r\nLOCATION: " + location
                        + "\r\nNT: " + target.getFirst() + "\r\nNTS: ssdp:alive\r\nSERVER: " + server + "\r\nUSN: "
                        + target.getSecond() + "\r\n\r\n";
            case 1:
                return "NOTIFY * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nNT: " + target.getFirst()
                        + "\r\nNTS: ssdp:byebye\r\nUSN: " + target.getSecond() + "\r\n\r\n";
            default:
                return "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: " + location + "\r\nSERVER: " + server
                        + "\r\nST: " + target.getFirst() + "\r\nUSN: " + target.getSecond() + "\r\n\r\n";
        }
    }
}
