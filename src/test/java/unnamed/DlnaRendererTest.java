/*
 * Tests the DLNA renderer from the outside, as a control point would. Each test starts the
 * controller with the stored settings and talks to its DLNA server over loopback with hand-built
 * HTTP and SOAP requests. A small HttpServer serves a 20-second silent WAV and a cover image for
 * the renderer to fetch. Polling with await lets the player and the main looper move on until a
 * condition holds. The tests cover descriptions, SSDP search, playback and volume, UPnP errors,
 * event subscriptions and admission of new senders.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.jalrinor.castbay.host.HostAudioTrack;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The DLNA renderer as a control point on this machine sees it, through the receiver the
 * controller starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAudioTrack.class)
public class DlnaRendererTest {
    /**
     * These service types serve both as the SOAP namespace and as the choice of control path in
     * soap.
     */
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RCS = "urn:schemas-upnp-org:service:RenderingControl:1";
    /**
     * These bytes are served as cover.png, and the artwork test compares the fetched bytes with
     * them.
     */
    private static final byte[] COVER = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayerController controller = PlayerController.INSTANCE.create(app);
    /**
     * The media server gets a free loopback port by binding port 0.
     */
    private HttpServer media;
    private int port;

    @Before
    public void start() throws Exception {
        media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The tone runs 8000 samples a second for 20 s, which GetPositionInfo later reports as
        // 0:00:20.
        byte[] wav = wav(8000, 20);
        media.createContext("/tone.wav", exchange -> {
            exchange.sendResponseHeaders(200, wav.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wav);
            }
        });
        media.createContext("/cover.png", exchange -> {
            exchange.sendResponseHeaders(200, COVER.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(COVER);
            }
        });
        media.start();
        controller.start(new Descriptor(app).loadSettings());
        port = controller.dlnaServer.serverSocket.getLocalPort();
    }

    @After
    public void stop() {
        controller.stop();
        media.stop(0);
    }

    /** A mono 16-bit WAV of silence. */
    static byte[] wav(int rate, int seconds) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Mono 16-bit samples take two bytes each, so 8000 × 2 × 20 gives 320000 data bytes.
        int data = rate * 2 * seconds;
        out.writeBytes("RIFF");
        // DataOutputStream writes big-endian while WAV fields are little-endian, hence
        // reverseBytes; the RIFF size 36 + data counts everything after the first eight bytes,
        // 320036 for the tone.
        out.writeInt(Integer.reverseBytes(36 + data));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeInt(Integer.reverseBytes(0x00010001));
        out.writeInt(Integer.reverseBytes(rate));
        out.writeInt(Integer.reverseBytes(rate * 2));
        out.writeInt(Integer.reverseBytes(0x00100002));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(data));
        out.write(new byte[data]);
        return bytes.toByteArray();
    }

    /** One request to the renderer; answers the status line, headers and body as one text. */
    private String http(String method, String path, String headers, String body) throws Exception {
        // A raw socket lets the test send methods such as SUBSCRIBE and UNSUBSCRIBE, which
        // HttpURLConnection does not accept, and read the exact response.
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            byte[] content = body.getBytes(StandardCharsets.UTF_8);
            socket.getOutputStream().write((method + " " + path + " HTTP/1.1\r\nHost: 127.0.0.1\r\nUser-Agent: TestCP/1.0\r\n"
                    + headers + "Content-Length: " + content.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            socket.getOutputStream().write(content);
            // readAllBytes returns only at end of stream, so this relies on the renderer closing
            // the connection after its answer.
            return new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private String soap(String service, String action, String arguments) throws Exception {
        // Any service other than AVTransport goes to the RenderingControl control path.
        String id = service.equals(AVT) ? "AVTransport" : "RenderingControl";
        return http("POST", "/" + id + "/control", "Content-Type: text/xml\r\n",
                "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + action
                        + " xmlns:u=\"" + service + "\"><InstanceID>0</InstanceID>" + arguments + "</u:" + action
                        + "></s:Body></s:Envelope>");
    }

    /** The clock creeps 1 ms a step: Robolectric's audio track plays out all that is buffered at each of the player's 10 ms work steps. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 1000 rounds of 10 ms real sleep, about 10 s, before the final assertion
        // fails the test.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean answers(String service, String action, String text) {
        // Turns a failed request into an AssertionError, so the check fits a BooleanSupplier.
        try {
            return soap(service, action, "").contains(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void describesItselfAndAnswersSearches() throws Exception {
        // A query string on the description path is still served.
        String description = http("GET", "/description.xml?x=1", "", "");
        assertTrue(description.startsWith("HTTP/1.1 200"));
        assertTrue(description.contains("urn:schemas-upnp-org:device:MediaRenderer:1"));
        assertTrue(http("GET", "/AVTransport/scpd.xml", "", "").contains("<name>SetAVTransportURI</name>"));
        assertTrue(http("GET", "/RenderingControl/scpd.xml", "", "").contains("<name>SetVolume</name>"));
        assertTrue(http("GET", "/ConnectionManager/scpd.xml", "", "").contains("<stateVariable sendEvents=\"yes\"><name>SourceProtocolInfo"));
        assertTrue(http("GET", "/nothing", "", "").startsWith("HTTP/1.1 404"));

        try (DatagramSocket searcher = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            // receive gives up after 5 s, failing the test with a timeout instead of hanging.
            searcher.setSoTimeout(5000);
            byte[] search = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\n"
                    + "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").getBytes(StandardCharsets.UTF_8);
            // The search goes unicast to port 1900 on loopback rather than to the multicast group
            // named in HOST, and the renderer answers back to this socket.
            searcher.send(new DatagramPacket(search, search.length, InetAddress.getLoopbackAddress(), 1900));
            DatagramPacket answer = new DatagramPacket(new byte[4096], 4096);
            searcher.receive(answer);
            String text = new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("LOCATION: http://127.0.0.1:" + port + "/description.xml"));
        }
    }

    @Test
    public void playsAUrlAndReportsItsState() throws Exception {
        String url = "http://127.0.0.1:" + media.getAddress().getPort() + "/tone.wav";
        // The DIDL-Lite metadata is entity-escaped because it travels as the text of the
        // CurrentURIMetaData argument inside the SOAP body.
        String didl = "&lt;DIDL-Lite&gt;&lt;item&gt;&lt;dc:title&gt;Tone&lt;/dc:title&gt;&lt;upnp:artist&gt;Tester&lt;/upnp:artist&gt;&lt;res protocolInfo=&quot;"
                + "http-get:*:audio/wav:*&quot;&gt;" + url + "&lt;/res&gt;&lt;/item&gt;&lt;/DIDL-Lite&gt;";
        assertTrue(soap(AVT, "SetAVTransportURI", "<CurrentURI>" + url + "</CurrentURI><CurrentURIMetaData>" + didl
                + "</CurrentURIMetaData>").startsWith("HTTP/1.1 200"));
        soap(AVT, "Play", "<Speed>1</Speed>");
        await(() -> answers(AVT, "GetTransportInfo", ">PLAYING<"));
        assertTrue(controller.streamInfo.dlnaSession && controller.streamInfo.audioActive);
        assertEquals("Tone", controller.streamInfo.title);
        assertTrue(soap(AVT, "GetPositionInfo", "").contains("<TrackDuration>0:00:20</TrackDuration>"));
        // the music screen's track: the metadata, the renderer's duration, position and state
        TrackInfo track = controller.streamInfo.track;
        assertEquals("Tone", track.title);
        assertEquals("Tester", track.artist);
        // The 20-second duration matches the WAV file, since the metadata carries no duration.
        assertEquals(20.0, track.duration, 0.0);
        assertTrue(track.playing);

        soap(AVT, "Pause", "");
        await(() -> answers(AVT, "GetTransportInfo", ">PAUSED_PLAYBACK<"));
        // The transport state and the music screen's track change separately, so each one is
        // awaited.
        await(() -> !controller.streamInfo.track.playing);
        // Target 12 is accepted as ABS_TIME and shows as 0:00:12, and the pause holds across the
        // seek.
        soap(AVT, "Seek", "<Unit>ABS_TIME</Unit><Target>12</Target>");
        await(() -> answers(AVT, "GetPositionInfo", "<AbsTime>0:00:12</AbsTime>"));
        await(() -> controller.streamInfo.track.position == 12.0);
        assertFalse(controller.streamInfo.track.playing);

        soap(RCS, "SetVolume", "<Channel>Master</Channel><DesiredVolume>40</DesiredVolume>");
        assertTrue(soap(RCS, "GetVolume", "<Channel>Master</Channel>").contains("<CurrentVolume>40</CurrentVolume>"));
        // DesiredVolume 40 out of 100 becomes the renderer's 0.4f; muting then drops it to 0.0f
        // while GetMute reports 1.
        assertEquals(0.4f, controller.renderer.volume, 0.0f);
        soap(RCS, "SetMute", "<Channel>Master</Channel><DesiredMute>true</DesiredMute>");
        assertTrue(soap(RCS, "GetMute", "<Channel>Master</Channel>").contains("<CurrentMute>1</CurrentMute>"));
        assertEquals(0.0f, controller.renderer.volume, 0.0f);

        soap(AVT, "Stop", "");
        await(() -> answers(AVT, "GetTransportInfo", ">STOPPED<"));
    }

    @Test
    public void aSongsTrackCarriesItsAlbumAndTheFetchedCover() throws Exception {
        String base = "http://127.0.0.1:" + media.getAddress().getPort();
        // Starts a cast straight through the DLNA session without SOAP, with an album and a cover
        // URL on the media server.
        controller.dlnaSession.startDlnaCast(base + "/tone.wav", new DlnaMedia("Tone", "Tester", "Album", base + "/cover.png",
                true, false, null, List.of(), "dlna:127.0.0.1"));
        // The cover is fetched after the cast starts, so the test waits until artwork is set.
        await(() -> controller.streamInfo.track.artwork != null);
        TrackInfo track = controller.streamInfo.track;
        assertEquals("Album", track.album);
        assertArrayEquals(COVER, track.artwork);
        assertEquals(20.0, track.duration, 0.0);
    }

    @Test
    public void wrongInputGetsUpnpErrors() throws Exception {
        // Play before any URI is set gets 701. The next codes pair with an unknown action, a
        // volume above 100, a blank URI, an unsupported seek unit and an unreadable seek target. A
        // body that is not XML gets plain HTTP 400.
        assertTrue(soap(AVT, "Play", "").contains("<errorCode>701</errorCode>"));
        assertTrue(soap(AVT, "Bogus", "").contains("<errorCode>401</errorCode>"));
        assertTrue(soap(RCS, "SetVolume", "<DesiredVolume>150</DesiredVolume>").contains("<errorCode>402</errorCode>"));
        assertTrue(soap(AVT, "SetAVTransportURI", "<CurrentURI> </CurrentURI>").contains("<errorCode>714</errorCode>"));
        assertTrue(soap(AVT, "Seek", "<Unit>TRACK_NR</Unit><Target>1</Target>").contains("<errorCode>710</errorCode>"));
        assertTrue(soap(AVT, "Seek", "<Unit>ABS_TIME</Unit><Target>soon</Target>").contains("<errorCode>711</errorCode>"));
        assertTrue(http("POST", "/AVTransport/control", "", "not xml").startsWith("HTTP/1.1 400"));
    }

    @Test
    public void subscribersGetEventsAsStateChanges() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        try (ServerSocket callback = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // Stands in for a control point's event endpoint: it reads each NOTIFY up to the end
            // of its property set, keeps the text and answers 200. Closing the ServerSocket makes
            // accept throw, which ends the thread.
            Thread receiver = new Thread(() -> {
                while (!callback.isClosed()) {
                    try (Socket event = callback.accept()) {
                        InputStream in = event.getInputStream();
                        ByteArrayOutputStream text = new ByteArrayOutputStream();
                        // Reads one byte at a time and rechecks the whole text, so an event counts
                        // once its closing tag has arrived, whatever its length.
                        while (!text.toString("UTF-8").contains("</e:propertyset>")) {
                            text.write(in.read());
                        }
                        events.add(text.toString("UTF-8"));
                        event.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                    } catch (Exception closed) {
                        return;
                    }
                }
            });
            receiver.start();
            // Asks for a 10 s subscription, but the renderer grants 60 s instead.
            String subscribed = http("SUBSCRIBE", "/RenderingControl/event", "CALLBACK: <http://127.0.0.1:"
                    + callback.getLocalPort() + "/cb>\r\nNT: upnp:event\r\nTIMEOUT: Second-10\r\n", "");
            assertTrue(subscribed.startsWith("HTTP/1.1 200"));
            assertTrue(subscribed.contains("TIMEOUT: Second-60"));
            // The SID is the header value up to the end of its line.
            String sid = subscribed.substring(subscribed.indexOf("SID: ") + 5, subscribed.indexOf("\r\n", subscribed.indexOf("SID: ")));
            // An initial event arrives right after subscribing, before any state change.
            await(() -> events.size() == 1);
            assertTrue(events.get(0).startsWith("NOTIFY /cb HTTP/1.1"));
            assertTrue(events.get(0).contains("SID: " + sid));

            soap(RCS, "SetVolume", "<Channel>Master</Channel><DesiredVolume>33</DesiredVolume>");
            await(() -> events.size() == 2);
            assertTrue(events.get(1).contains("SEQ: 1"));
            assertTrue(events.get(1).contains("val=&quot;33&quot;"));

            // A request that names an unknown SID is refused with 412.
            assertTrue(http("SUBSCRIBE", "/RenderingControl/event", "SID: uuid:unknown\r\n", "").startsWith("HTTP/1.1 412"));
            http("UNSUBSCRIBE", "/RenderingControl/event", "SID: " + sid + "\r\n", "");
            assertTrue(controller.subscriptions.entries.isEmpty());
        }
    }

    @Test
    public void admissionFollowsTheAccessRules() throws Exception {
        DlnaCastController dlna = controller.dlnaSession;
        // The address arrives IPv4-mapped, and the sender id keeps only the IPv4 part under a
        // dlna: prefix.
        dlna.requestCastAccess("::ffff:10.0.0.7", "Phone", true);
        assertTrue(controller.senderStore.find("dlna:10.0.0.7").allowed);
        assertEquals("dlna:10.0.0.7", controller.dlnaSender);

        controller.senderStore.put(new SenderRecord("dlna:10.0.0.8", "Tablet", "DLNA", false));
        assertEquals("This device is blocked on the TV", refusal(dlna, "10.0.0.8"));

        // A stream is now shown while allow_takeover is false and access is ask, so a further
        // sender is refused because another device is casting.
        controller.showStream(new StreamInfo("Phone", 0, 0, null, null, true, false, false, true, false, false));
        // commit writes synchronously, so loadSettings on the next line sees the new values.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("allow_takeover", false)
                .putString("access", "ask").commit();
        controller.settings = new Descriptor(app).loadSettings();
        assertEquals("Another device is casting to this TV", refusal(dlna, "10.0.0.9"));

        // Once this StreamInfo replaces the shown one, the same sender is refused with a prompt
        // instead, and a pending ApprovalRequest is raised for its id.
        controller.showStream(new StreamInfo(null, 0, 0, null, null, 262143));
        assertEquals("Allow this device on the TV, then cast again", refusal(dlna, "10.0.0.9"));
        assertEquals("dlna:10.0.0.9", ((ApprovalRequest) controller.pendingApproval.getValue()).senderId);
    }

    /**
     * Returns null when access is granted; otherwise the refusal must carry code 701, and its
     * description is returned for comparison.
     */
    private static String refusal(DlnaCastController dlna, String address) {
        try {
            dlna.requestCastAccess(address, "Sender", true);
            return null;
        } catch (UpnpException e) {
            assertEquals(701, e.code);
            return e.description;
        }
    }
}
