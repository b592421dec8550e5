package com.jalrinor.castbay.host;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.jalrinor.castbay.MainActivity;
import com.jalrinor.castbay.stubs.CrashReportServer;
import com.jalrinor.castbay.stubs.LyricsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;

import unnamed.MirrorStats;
import unnamed.PlayerController;
import unnamed.ReceiverViewModel;
import unnamed.StatusCard;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app on its host: the boot broadcast goes out, MainActivity is launched, started services run,
 * and the main looper turns in real time until the time is up (or the activity finishes), with the
 * crash-report and lyrics stand-ins listening on this machine. The app's log and the screen's text
 * (HostScreen, which also takes the typed keys) go to standard out, and so do the controller's stream
 * and status card when they change (looked at once a second).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostAudioTrack.class, HostNsd.class})
public final class HostSession {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        long seconds = Long.parseLong(System.getProperty("host.seconds", "60"));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        HostServices.turn(app);
        try (CrashReportServer reports = new CrashReportServer(18765);
                LyricsServer lyrics = new LyricsServer(18766, new File(System.getProperty("host.lyrics", "lyrics")))) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.windowFocusChanged(true);
            HostServices.turn(app);
            HostScreen screen = new HostScreen();
            long end = System.nanoTime() + seconds * 1_000_000_000L;
            long last = System.nanoTime();
            long nextLook = 0;
            ReceiverViewModel model = controller.get().viewModel;
            PlayerController player = PlayerController.INSTANCE.create(app);
            String shown = "";
            long shownAt = 0L;
            while (System.nanoTime() < end) {
                Thread.sleep(10);
                long now = System.nanoTime();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
                last = now;
                HostServices.turn(app);
                if (now >= nextLook) {
                    nextLook = now + 200_000_000L;
                    screen.poll(controller.get());
                }
                if (now - shownAt >= 1_000_000_000L) {
                    shownAt = now;
                    String state = player.state + ", stream " + player.streamInfo + "\n      card " + describe(model.buildStatusCard());
                    if (!state.equals(shown)) {
                        System.out.println("Host: " + state);
                        shown = state;
                    }
                }
                if (controller.get().isFinishing()) {
                    System.out.println("Host: the activity finished");
                    break;
                }
            }
            System.out.println("Host: " + seconds + " s are up at uptime " + SystemClock.uptimeMillis() + " ms");
        }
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
