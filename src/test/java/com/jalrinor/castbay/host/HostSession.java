package com.jalrinor.castbay.host;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.test.platform.app.InstrumentationRegistry;

import com.jalrinor.castbay.MainActivity;
import com.jalrinor.castbay.R;
import com.jalrinor.castbay.stubs.CrashReportServer;
import com.jalrinor.castbay.stubs.LyricsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app on its host: the boot broadcast goes out, MainActivity is launched, started services run,
 * and the main looper turns in real time until the time is up (or the activity finishes), with the
 * crash-report and lyrics stand-ins listening on this machine. The app's log and the screen's text
 * (HostScreen, which also takes the typed keys) go to standard out. Typed REPORTS_OFF and REPORTS_ON
 * stop and restart the crash-report stand-in; NETWORK_OFF and NETWORK_ON take the device's active
 * network away and give it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostAudioTrack.class, HostNsd.class}, qualifiers = "w960dp-h540dp-land-television-xhdpi")
public final class HostSession {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        long seconds = Long.parseLong(System.getProperty("host.seconds", "60"));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        HostServices.turn(app);
        int reportPort = Uri.parse(app.getString(R.string.crash_report_url)).getPort();
        CrashReportServer[] reports = {new CrashReportServer(reportPort)};
        try (LyricsServer lyrics = new LyricsServer(18766, new File(System.getProperty("host.lyrics", "lyrics")))) {
            // A TV's remote gives no touches: the window starts out of touch mode, so the first
            // focusable view takes focus as on the device.
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
            // Robolectric runs a frame as soon as one is asked for, so an endless animation (the
            // awaiting-next spinner) would hold the looper for ever: animations are off, as a TV's
            // setting can have them, and Compose draws their first frame.
            Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.windowFocusChanged(true);
            HostServices.turn(app);
            HostScreen screen = new HostScreen();
            screen.commands.put("REPORTS_OFF", () -> {
                reports[0].close();
                reports[0] = null;
            });
            screen.commands.put("REPORTS_ON", () -> {
                try {
                    reports[0] = new CrashReportServer(reportPort);
                } catch (IOException e) {
                    e.printStackTrace(System.out);
                }
            });
            ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));
            NetworkInfo active = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            screen.commands.put("NETWORK_OFF", () -> network.setActiveNetworkInfo(null));
            screen.commands.put("NETWORK_ON", () -> network.setActiveNetworkInfo(active));
            long end = System.nanoTime() + seconds * 1_000_000_000L;
            long last = System.nanoTime();
            long nextLook = 0;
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
                if (controller.get().isFinishing()) {
                    System.out.println("Host: the activity finished");
                    break;
                }
            }
            System.out.println("Host: " + seconds + " s are up at uptime " + SystemClock.uptimeMillis() + " ms");
        } finally {
            if (reports[0] != null) {
                reports[0].close();
            }
        }
    }
}
