package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AirPlay side driven as a sender drives it: through the engine stand-in's port.
 */
@RunWith(RobolectricTestRunner.class)
public class AirPlaySessionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayerController controller = PlayerController.INSTANCE.create(app);

    @After
    public void stopReceiver() {
        controller.stop();
    }

    private void start(String access, boolean allowTakeover) {
        // access and allowTakeover fill the seventh and eighth arguments; the PIN given here is
        // "1234", which the pairing test sends.
        controller.start(new AppSettings("TV", false, "Auto", "Auto", "Auto", "1234", access, allowTakeover, false,
                false, "Auto", false, "en", false, "off", false));
        // Runs what start posted to the main looper, so the services are registered before any
        // assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String post(String call) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + controller.listenerPort + call).openConnection();
        // Only /events is read with GET; every other call is sent as a POST.
        connection.setRequestMethod(call.startsWith("/events") ? "GET" : "POST");
        int status = connection.getResponseCode();
        // For status 400 and above getInputStream throws, so the error stream is read instead;
        // when the reply has no body it can be null, which gives an empty body.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        // trim drops the trailing space of an empty body: status 200 with nothing gives "200 ",
        // compared as "200".
        return (status + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8))).trim();
    }

    @Test
    public void startingPublishesBothServicesOnTheEnginePort() {
        start("open", true);

        DiscoveryStatus services = controller.publisher.services;
        // AirPlay and RAOP are both expected on the one listener port.
        assertEquals(new ServiceRegistered(controller.listenerPort), services.airplay);
        assertEquals(new ServiceRegistered(controller.listenerPort), services.raop);
        controller.stop();
        assertEquals(ServiceOff.INSTANCE, controller.publisher.services.airplay);
        assertEquals(null, controller.listenerPort);
    }

    @Test
    public void theReceiverIsPublishedUnderTheDeviceNameFollowedByTheTvsNameWhenAsked() throws IOException {
        // The same check runs with the TV's model appended to the name and without it; the app log
        // is cleared first so only this start's registration lines are searched.
        for (boolean append : new boolean[]{true, false}) {
            String name = append ? "TV " + Build.MODEL : "TV";
            AppLog.INSTANCE.clear();
            // No looper idle follows this start: the DLNA description and the session reply are
            // read straight away.
            controller.start(new AppSettings("TV", append, "Auto", "Auto", "Auto", "", "open", true, true,
                    false, "Fit", false, "en", false, "off", false));

            assertTrue(((String) controller.dlnaServer.descriptionProvider.get()).contains("<friendlyName>" + name + "</friendlyName>"));
            assertTrue(post("/session?name=Alice&id=A").startsWith("200 session A on " + name + " ("));
            String log = String.join("\n", AppLog.INSTANCE.lines());
            // Besides the _airplay._tcp registration under the name, a second registration whose
            // name ends in "@" and the name must appear.
            assertTrue(log, log.contains("Registered _airplay._tcp \"" + name + "\"") && log.contains("@" + name + "\" on port"));
            controller.stop();
        }
    }

    @Test
    public void sendersAreAdmittedByAccessAndTakeover() throws IOException {
        // With confirm access and no takeover, an unknown sender is refused and leaves an approval
        // request keyed "airplay:" plus its id.
        start("confirm", false);

        assertEquals("403 Allow this device on the TV, then connect again", post("/session?name=Alice&id=A"));
        assertEquals("airplay:A", ((ApprovalRequest) controller.pendingApproval.getValue()).senderId);
        // An allowed record for A stands for the approval given on the TV, so the retry passes and
        // clears the pending request.
        controller.senderStore.put(new SenderRecord("airplay:A", "Alice", "AirPlay", true));
        assertTrue(post("/session?name=Alice&id=A&dacp=D1&remote=R1").startsWith("200"));
        assertEquals(ConnectionState.Streaming, controller.state);
        assertEquals("Alice", controller.airplaySender);
        assertEquals("R1", controller.activeRemote);
        assertEquals(null, controller.pendingApproval.getValue());

        controller.senderStore.put(new SenderRecord("airplay:B", "Bob", "AirPlay", true));
        // Takeover is off, so even an allowed sender is refused while A streams; a blocked record
        // gets its own message, and A stays the sender.
        assertEquals("403 Another device is casting to this TV", post("/session?name=Bob&id=B"));
        controller.senderStore.put(new SenderRecord("airplay:C", "Carol", "AirPlay", false));
        assertEquals("403 This device is blocked on the TV", post("/session?name=Carol&id=C"));
        assertEquals("Alice", controller.airplaySender);

        // After A's teardown the controller is back in Waiting, and B is admitted.
        assertEquals("200", post("/teardown?id=A"));
        assertEquals(ConnectionState.Waiting, controller.state);
        assertTrue(post("/session?name=Bob&id=B").startsWith("200"));
    }

    @Test
    public void aSecondSenderTakesOverWhenAllowed() throws IOException {
        start("open", true);

        assertTrue(post("/session?name=Alice&id=A").startsWith("200"));
        // With takeover on, B replaces A, and A's end is queued as an event that /events returns.
        assertTrue(post("/session?name=Bob&id=B").startsWith("200"));
        assertEquals("Bob", controller.airplaySender);
        assertEquals("200 session-end id=A", post("/events"));
    }

    @Test
    public void volumeInDbMapsOntoLevelAndGain() {
        start("open", true);
        PlayerCommandHandler volume = new PlayerCommandHandler(controller, (byte) 0);

        // Levels from -30 to 0 dB map linearly onto 0 to 1, so -15 gives 0.5; the gain is
        // 10^(dB/20), about 0.178 at -15, and the renderer follows it.
        volume.invoke(-15f);
        assertEquals(0.5f, controller.normalizedVolume, 1e-6);
        assertEquals(Math.pow(10, -15 / 20.0), controller.audioOutput.gain, 1e-4);
        assertEquals(controller.audioOutput.gain, controller.renderer.volume, 0f);
        volume.invoke(-30f);
        // -30 dB is silence: level and gain are both exactly 0.
        assertEquals(0f, controller.normalizedVolume, 0f);
        assertEquals(0f, controller.audioOutput.gain, 0f);
        volume.invoke(0f);
        assertEquals(1f, controller.audioOutput.gain, 0f);
        // After the last call, 0 dB, volume holds 0 and gain is 1.
        assertEquals(Float.valueOf(0f), controller.volume);
    }

    @Test
    public void pairingKeepsOneEntryPerDevice() throws IOException {
        start("pin", true);

        // In pin mode, pairing without the PIN is refused with 401.
        assertEquals("401 PIN or password required", post("/pair?pk=k1&id=A&name=Alice"));
        assertEquals("200 paired", post("/pair?pk=k1&id=A&name=Alice&pin=1234"));
        // Pairing again with the same key and id succeeds and adds no entry.
        assertEquals("200 paired", post("/pair?pk=k1&id=A&name=Alice&pin=1234"));
        assertEquals("200 paired", post("/pair?pk=k2&id=B&name=Bob&pin=1234"));
        // A pairing again with a new key and name updates its entry rather than adding one: two
        // entries remain, and A's, now second, carries the decoded name "Alice 2".
        assertEquals("200 paired", post("/pair?pk=k3&id=A&name=Alice%202&pin=1234"));
        assertEquals(2, controller.registry.getDevices().size());
        assertEquals("Alice 2", controller.registry.getDevices().get(1).name);

        // On the next start the engine knows the paired key and needs no PIN for it.
        controller.stop();
        start("pin", true);
        // k3 is A's latest key, so after the restart the session is admitted without a PIN.
        assertTrue(post("/session?name=Alice&id=A&pk=k3").startsWith("200"));
    }

    @Test
    public void aSilentSenderIsDisconnectedAfterFiveSeconds() throws IOException {
        start("open", true);
        post("/session?name=Alice&id=A");
        post("/heartbeat?id=A");

        // Each idleFor moves the looper clock: heartbeats at 0 and 4 s, still streaming at 8 s (4
        // s silent), disconnected by 11 s (7 s silent).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(ConnectionState.Streaming, controller.state);
        post("/heartbeat?id=A");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(ConnectionState.Streaming, controller.state);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ConnectionState.Disconnected, controller.state);
        assertEquals("", controller.airplaySender);
        // The timeout ends the session, so a later heartbeat gets 454.
        assertEquals("454 session not found", post("/heartbeat?id=A"));
    }
}
