package com.jalrinor.castbay.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app on its host: the boot broadcast goes out, MainActivity is launched, started services run,
 * and the main looper turns in real time until the time is up (or the activity finishes), with the
 * crash-report and lyrics stand-ins listening on this machine. The app's log and the screen's text
 * (HostScreen, which also takes the typed keys) go to standard out. Typed REPORTS_OFF and REPORTS_ON
 * stop and restart the crash-report stand-in; NETWORK_OFF and NETWORK_ON take the device's network
 * away and give it back (HostNetwork); ALLOW and DENY answer the app's permission request; CRASH ends
 * a thread of the app with an uncaught exception, and with it the run. The app's data is kept in the
 * host.data directory, and each activity the app starts is printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostAudioTrack.class, HostNsd.class}, qualifiers = "w960dp-h540dp-land-television-xhdpi")
public final class HostSession {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        long seconds = Long.parseLong(System.getProperty("host.seconds", "60"));
        Application app = RuntimeEnvironment.getApplication();
        // The app's data directory (its files and preferences) is the host.data directory, kept
        // between runs as a device keeps it.
        Path data = Path.of(System.getProperty("host.data", "target/castbay-data")).toAbsolutePath();
        Files.createDirectories(data);
        Files.delete(app.getDataDir().toPath());
        Files.createSymbolicLink(app.getDataDir().toPath(), data);
        System.out.println("Host: the app's data is in " + data);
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
            HostNetwork network = new HostNetwork(app, System.getProperty("host.ssid", ""));
            screen.commands.put("NETWORK_OFF", () -> network.setOn(false));
            screen.commands.put("NETWORK_ON", () -> network.setOn(true));
            Intent[] dialog = new Intent[1];
            screen.commands.put("ALLOW", () -> answer(controller.get(), dialog, true, app, network));
            screen.commands.put("DENY", () -> answer(controller.get(), dialog, false, app, network));
            Thread crash = new Thread(() -> {
                throw new IllegalStateException("CRASH typed on the host");
            }, "Host-crash");
            screen.commands.put("CRASH", crash::start);
            long end = System.nanoTime() + seconds * 1_000_000_000L;
            long last = System.nanoTime();
            long nextLook = 0;
            while (System.nanoTime() < end) {
                Thread.sleep(10);
                network.turn();
                long now = System.nanoTime();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
                last = now;
                HostServices.turn(app);
                Intent started;
                while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                    System.out.println("Host: started activity " + started.getAction() + " " + started.getData());
                    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                        dialog[0] = started;
                        System.out.println("Host: the app asks for " + String.join(", ", started.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (type ALLOW or DENY)");
                    }
                }
                if (now >= nextLook) {
                    nextLook = now + 200_000_000L;
                    screen.poll(controller.get());
                }
                if (crash.getState() != Thread.State.NEW) {
                    crash.join();
                    System.out.println("Host: the app crashed; its process ends, as on a device");
                    break;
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

    /**
     * The device's permission dialog, answered by a typed ALLOW or DENY: the permissions that the
     * app's last request activity asks for are granted or denied, and the answer comes back as
     * that activity's result, which ends the request in the app's activity.
     */
    private static void answer(Activity activity, Intent[] dialog, boolean allow, Application app, HostNetwork network) {
        if (dialog[0] == null) {
            System.out.println("Host: no permission was asked for");
            return;
        }
        String[] names = dialog[0].getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (allow) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
        network.permissionsChanged();
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).receiveResult(dialog[0], Activity.RESULT_OK, data);
        dialog[0] = null;
    }
}
