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

import static org.robolectric.Shadows.shadowOf;

/**
 * The app on its host: the boot broadcast goes out, MainActivity is launched, started services run,
 * and the main looper turns in real time until the time is up. The app's log goes to standard out.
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
        Robolectric.buildActivity(MainActivity.class).setup();
        HostServices.turn(app);
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        long last = System.nanoTime();
        while (System.nanoTime() < end) {
            Thread.sleep(10);
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
            HostServices.turn(app);
        }
        System.out.println("Host: " + seconds + " s are up at uptime " + SystemClock.uptimeMillis() + " ms");
    }
}
