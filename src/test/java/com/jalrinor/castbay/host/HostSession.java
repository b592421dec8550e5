package com.jalrinor.castbay.host;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.jalrinor.castbay.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unnamed.MirrorStats;
import unnamed.PlayerController;
import unnamed.ReceiverViewModel;
import unnamed.StatusCard;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app on its host: the boot broadcast goes out, MainActivity is launched, started services run,
 * and the main looper turns in real time until the time is up. The app's log goes to standard out,
 * and so does the controller's stream and status card when they change (looked at once a second).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAudioTrack.class)
public final class HostSession {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        long seconds = Long.parseLong(System.getProperty("host.seconds", "60"));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        HostServices.turn(app);
        ReceiverViewModel model = Robolectric.buildActivity(MainActivity.class).setup().get().viewModel;
        HostServices.turn(app);
        PlayerController controller = PlayerController.INSTANCE.create(app);
        String shown = "";
        long shownAt = 0L;
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        long last = System.nanoTime();
        while (System.nanoTime() < end) {
            Thread.sleep(10);
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
            HostServices.turn(app);
            if (now - shownAt >= 1_000_000_000L) {
                shownAt = now;
                String screen = controller.state + ", stream " + controller.streamInfo + "\n      card " + describe(model.buildStatusCard());
                if (!screen.equals(shown)) {
                    System.out.println("Host: " + screen);
                    shown = screen;
                }
            }
        }
        System.out.println("Host: " + seconds + " s are up at uptime " + SystemClock.uptimeMillis() + " ms");
    }

    /**
     * The status card as the overlay shows it.
     */
    private static String describe(StatusCard card) {
        if (card == null) {
            return "none";
        }
        MirrorStats stats = card.stats;
        String figures = stats == null ? "" : " [" + stats.codec + " " + stats.width + "x" + stats.height + ", "
                + stats.frames + " frames, fps " + stats.fps + ", " + stats.bitrate + " bit/s, session "
                + stats.sessionId + "]";
        return card.title + figures + " " + card.rows;
    }
}
