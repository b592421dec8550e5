package unnamed;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.jalrinor.castbay.host.HostAudioTrack;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * URL video as an AirPlay sender drives it through the engine stand-in's port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAudioTrack.class)
public class UrlVideoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayerController controller = PlayerController.INSTANCE.create(app);
    private HttpServer media;
    private String url;

    @Before
    public void start() throws IOException {
        byte[] wav = DlnaRendererTest.wav(8000, 20);
        media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        media.createContext("/tone.wav", exchange -> {
            exchange.sendResponseHeaders(200, wav.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wav);
            }
        });
        media.start();
        url = "http://127.0.0.1:" + media.getAddress().getPort() + "/tone.wav";
        controller.start(new AppSettings("TV", false, "Auto", "Auto", "Auto", "", "open", true, false,
                false, "Auto", false, "en", false, "off", false));
    }

    // A player left playing would hold the host's shared media threads into later tests.
    @After
    public void stop() throws InterruptedException {
        controller.stop();
        await(() -> !controller.renderer.status().loaded);
        media.stop(0);
    }

    private String call(String method, String call, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + controller.listenerPort + call).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        return (status + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8))).trim();
    }

    private String play(float start) throws IOException {
        return call("POST", "/play", "Content-Location: " + url + "\nStart-Position: " + start + "\n");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    private double info(String name) {
        try {
            String text = call("GET", "/playback-info", null) + "\n";
            int at = text.indexOf(name + ": ") + name.length() + 2;
            return Double.parseDouble(text.substring(at, text.indexOf('\n', at)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aSenderPlaysPausesSeeksAndStopsAUrl() throws Exception {
        assertTrue(call("POST", "/session?name=Alice&id=A", null).startsWith("200"));
        assertEquals("200", play(5f));
        await(() -> info("playing") == 1.0);
        assertEquals(CastSource.AIRPLAY, controller.castType);
        assertTrue(controller.streamInfo.videoActive && !controller.streamInfo.dlnaSession);
        assertEquals("Alice", controller.streamInfo.source);
        assertEquals(20.0, info("duration"), 0.1);
        assertTrue(info("position") >= 5.0);

        // The drift check, run by the clock, tells the sender of each change.
        call("POST", "/rate?value=0", null);
        await(() -> info("paused") == 1.0 && info("rate") == 0.0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(call("GET", "/events", null).contains("state=paused rate=0.0"));
        call("POST", "/scrub?position=12", null);
        await(() -> info("position") == 12.0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("200 state=paused rate=0.0 position=12.0", call("GET", "/events", null));
        call("POST", "/rate?value=1", null);
        await(() -> info("playing") == 1.0 && info("position") > 12.5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(call("GET", "/events", null).contains("state=playing rate=1.0 position=12."));
        assertTrue(controller.handler.hasCallbacks(controller.positionTicks));

        call("POST", "/stop", null);
        await(() -> info("duration") == 0.0);
        assertEquals(ConnectionState.Waiting, controller.state);
        assertTrue(!controller.streamInfo.videoActive);
    }

    @Test
    public void whileDlnaPlaysAirPlayControlIsIgnoredUntilItPlaysAUrl() throws Exception {
        controller.dlnaSender = "dlna:10.0.0.7";
        controller.dlnaSession.startDlnaCast(url, new DlnaMedia("Tone", null, null, null, true, false, "audio/wav", Collections.emptyList(), "Phone"));
        await(() -> controller.dlnaSession.getPlaybackState().state.equals("PLAYING"));

        call("POST", "/rate?value=0", null);
        call("POST", "/scrub?position=12", null);
        call("POST", "/stop", null);
        assertEquals("200 position: 0.0\nbuffered: 0.0\nrate: 0.0\nduration: 0.0\nplaying: 0.0\npaused: 0.0",
                call("GET", "/playback-info", null));
        Thread.sleep(300);
        assertTrue(controller.renderer.status().playing && controller.renderer.status().position < 5);

        assertEquals("200", play(3f));
        assertEquals("STOPPED", controller.dlnaSession.getPlaybackState().state);
        assertEquals(null, controller.dlnaSender);
        await(() -> controller.streamInfo.videoActive && !controller.streamInfo.dlnaSession);
        assertTrue(info("position") >= 3.0);
    }

    @Test
    public void driftIsReportedAndTicksFollowTheLastReport() throws Exception {
        controller.session.active = true;
        Renderer renderer = controller.renderer;
        renderer.lastStatus = new TransportStatus(true, false, true, 10.0, 20.0, false, null);
        renderer.state = new PlaybackState(10.0, 20.0, 1.0, 20.0, true);
        long now = SystemClock.elapsedRealtime();
        // Within 1.5 s of where the sender believes playback is: nothing is sent.
        controller.reportedState = new ReportedPlayback(true, 1.0, 9.0, now - 100);
        new PlaybackPoller(controller, (byte) 0).run();
        controller.handler.removeCallbacksAndMessages(null);
        assertEquals("204", call("GET", "/events", null));

        controller.reportedState = new ReportedPlayback(true, 1.0, 8.0, now - 100);
        new PlaybackPoller(controller, (byte) 0).run();
        controller.handler.removeCallbacksAndMessages(null);
        assertEquals("200 state=playing rate=1.0 position=10.0", call("GET", "/events", null));
        assertEquals(now, controller.lastPositionUpdate);

        // Ticks wait until the last report is more than a second old, then come every 500 ms.
        controller.handler.post(controller.positionTicks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals("204", call("GET", "/events", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("200 position=10.0\nposition=10.0", call("GET", "/events", null));

        // A buffering player counts as stopped.
        renderer.lastStatus = new TransportStatus(true, true, true, 10.0, 20.0, false, null);
        new PlaybackPoller(controller, (byte) 0).run();
        controller.handler.removeCallbacksAndMessages(null);
        assertTrue(call("GET", "/events", null).startsWith("200 state=paused"));
        assertTrue(!controller.reportedState.playing);
    }
}
