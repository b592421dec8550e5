/*
 * Drives the DACP remote-control path against a stub sender on loopback. The client resolves the
 * sender's iTunes_Ctrl_ service through a shadowed NsdManager, and the test answers those resolves
 * by hand. Commands then reach the stub, which records each one with its Active-Remote value. The
 * tests cover commands from ReceiverViewModel during a session started over the controller's HTTP
 * listener, the three-second wait for a resolve, and a new resolve after a failed one.
 */
package unnamed;

import android.app.Application;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import com.jalrinor.castbay.service.DacpClient;
import com.jalrinor.castbay.stubs.SenderRemote;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DacpRemoteTest {
    private static final String ID = "14C7C8B2A6B3E4F0";
    private static final String SERVICE = "iTunes_Ctrl_" + ID;
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayerController controller = PlayerController.INSTANCE.create(app);
    private final DacpClient client = controller.dacpClient;
    /**
     * This is the service name the client is expected to resolve, and resolve looks up listeners
     * under it rather than under the name it answers with.
     */
    private String asked = SERVICE;
    /**
     * Counts the resolve listeners already answered, so each call to resolve answers only the ones
     * added since.
     */
    private int answered;

    @After
    public void endSession() {
        client.stop();
        controller.stop();
    }

    /**
     * Answers the resolves asked for so far, as the network would.
     */
    private void resolve(String name, int port) throws Exception {
        NsdServiceInfo question = new NsdServiceInfo();
        question.setServiceName(asked);
        question.setServiceType("_dacp._tcp");
        List<NsdManager.ResolveListener> listeners =
                ((ShadowNsdManager) Shadow.extract(app.getSystemService(NsdManager.class))).getResolveListeners(question);
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName(name);
        found.setServiceType("_dacp._tcp");
        found.setHost(InetAddress.getLoopbackAddress());
        found.setPort(port);
        // Every pending listener gets the same answer, and a negative port turns that answer into
        // a failure with FAILURE_INTERNAL_ERROR.
        for (; answered < listeners.size(); answered++) {
            if (port < 0) {
                listeners.get(answered).onResolveFailed(question, NsdManager.FAILURE_INTERNAL_ERROR);
            } else {
                listeners.get(answered).onServiceResolved(found);
            }
        }
        // Waiting on an empty task on the client's executor lets work that the callbacks queued
        // there finish first, provided that executor runs its tasks in order.
        client.executor.submit(() -> { }).get();
    }

    private static void elapse(long ms) {
        // Runs the main-looper tasks that fall due within the next ms, which is how these tests
        // move the client past its resolve deadline without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String post(String call) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + controller.listenerPort + call).openConnection();
        connection.setRequestMethod("POST");
        return connection.getResponseCode() + " " + connection.getResponseMessage();
    }

    @Test
    public void musicControlsReachTheSessionsSenderWithItsActiveRemote() throws Exception {
        controller.start(new AppSettings("TV", false, "Auto", "Auto", "Auto", "1234", "open", true, false,
                false, "Auto", false, "en", false, "off", false));
        ReceiverViewModel model = new ReceiverViewModel(app);
        // The session below posts the DACP id in lower case, so the client asks for the lower-case
        // name while the answer carries the upper-case one.
        asked = "iTunes_Ctrl_" + ID.toLowerCase();
        assertEquals("200 OK", post("/session?name=Alice&id=A&dacp=" + ID.toLowerCase() + "&remote=3522190917"));
        SenderRemote sender = SenderRemote.find(SERVICE);
        resolve(SERVICE, sender.port());

        model.remoteControl(DacpClient.Command.PLAY_PAUSE);
        model.remoteControl(DacpClient.Command.NEXT);
        model.remoteControl(DacpClient.Command.PREVIOUS);
        // 83.5 seconds is sent as 83500 milliseconds.
        model.seekMusic(83.5);
        // Nothing has played yet: 10 s on from the start, and back to it.
        model.skipMusic(true);
        model.skipMusic(false);
        client.executor.submit(() -> { }).get();
        assertEquals(List.of("playpause Active-Remote: 3522190917", "nextitem Active-Remote: 3522190917",
                "previtem Active-Remote: 3522190917", "setproperty?dacp.playingtime=83500 Active-Remote: 3522190917",
                "setproperty?dacp.playingtime=10000 Active-Remote: 3522190917",
                "setproperty?dacp.playingtime=0 Active-Remote: 3522190917"), sender.received);

        // Once the session is torn down the client sends nothing more, so the count stays at six.
        post("/teardown?id=A");
        model.remoteControl(DacpClient.Command.NEXT);
        client.executor.submit(() -> { }).get();
        assertEquals(6, sender.received.size());
        sender.close();
    }

    @Test
    public void aCommandWaitsForTheResolveForAtMostThreeSeconds() throws Exception {
        try (SenderRemote sender = SenderRemote.start(ID, "77")) {
            client.start(ID, "77");
            client.send(DacpClient.Command.NEXT);
            // 2900 ms is inside the three-second window, yet an answer naming another sender does
            // not let the queued NEXT through.
            elapse(2900);
            // Another sender's service is no answer for this session.
            resolve("iTunes_Ctrl_00000000000000AA", sender.port());
            assertEquals(List.of(), sender.received);
            client.start(ID, "77");
            client.send(DacpClient.Command.NEXT);
            elapse(2900);
            resolve(SERVICE, sender.port());
            assertEquals(List.of("nextitem Active-Remote: 77"), sender.received);

            client.start(ID, "77");
            client.send(DacpClient.Command.PREVIOUS);
            // 3100 ms passes the window, so the PREVIOUS is dropped even though the right answer
            // comes afterwards.
            elapse(3100);
            resolve(SERVICE, sender.port());
            assertEquals(List.of("nextitem Active-Remote: 77"), sender.received);
        }
    }

    @Test
    public void aFailedResolveIsLoggedAndTheNextCommandResolvesAgain() throws Exception {
        try (SenderRemote sender = SenderRemote.start(ID, "77")) {
            client.start(ID, "77");
            // A negative port fails the resolve, and the logged code is FAILURE_INTERNAL_ERROR's
            // value, 0.
            resolve(SERVICE, -1);
            assertTrue(ShadowLog.getLogsForTag("CastBayDacp").stream()
                    .anyMatch(log -> log.msg.equals("Could not resolve " + SERVICE + ": 0")));

            // The failed resolve is not final: this send starts a new resolve, which the next call
            // answers.
            client.send(DacpClient.Command.PLAY_PAUSE);
            resolve(SERVICE, sender.port());
            assertEquals(List.of("playpause Active-Remote: 77"), sender.received);
        }
    }
}
