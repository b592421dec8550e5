package unnamed;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.collections.CollectionsKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// ExoPlayer's shared threads outlive a test, and Robolectric clears their queues between tests; the
// failing load runs first, while no earlier player has left work on them.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class RendererTest {
    private final PlayerController controller = PlayerController.INSTANCE.create(RuntimeEnvironment.getApplication());
    private HttpServer server;

    /** Serves a mono 16-bit WAV of 4 seconds of silence at /tone.wav. */
    @Before
    public void serveWav() throws IOException {
        byte[] body = DlnaRendererTest.wav(8000, 4);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tone.wav", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream response = exchange.getResponseBody()) {
                response.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        controller.stop();
        server.stop(0);
    }

    /** Waits up to 10 s, the clock running stepMs for each 10 ms. */
    private static void await(BooleanSupplier condition, int stepMs) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void playsPausesAndSeeksAUrl() throws Exception {
        Renderer renderer = controller.renderer;
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/tone.wav";
        renderer.play(url, 0.0f, "audio/wav", CollectionsKt.emptyList(), new PlayerTask(controller, (byte) 0));

        // Robolectric's audio track takes all that is buffered at once, so the WAV plays out within
        // a few of the player's 10 ms work steps: the clock creeps until it plays and stands until it
        // is paused.
        await(() -> renderer.status().loaded && renderer.status().playing, 1);
        assertEquals(4.0, renderer.status().duration, 0.1);

        renderer.setRate(0.0f);
        await(() -> renderer.state.rate == 0.0 && !renderer.status().playing, 0);

        renderer.handler.post(new UpdateTask(renderer, 3.0f, (byte) 2));
        await(() -> renderer.status().position >= 2.9, 10);
    }

    @Test
    public void aUrlThatDoesNotAnswerEndsInAnError() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        controller.start(new Descriptor(RuntimeEnvironment.getApplication()).loadSettings());
        Renderer renderer = controller.renderer;
        renderer.play("http://127.0.0.1:" + closedPort + "/missing.mp4", 0.0f, null, CollectionsKt.emptyList(),
                new PlayerTask(controller, (byte) 0));

        // Loads are retried with growing delays before the error stands; the controller then ends
        // the playback, which clears the renderer's error at once.
        await(() -> controller.errorMessage != null, 100);
        assertFalse(renderer.status().playing);
        assertEquals(ConnectionState.Waiting, controller.state);
    }
}
