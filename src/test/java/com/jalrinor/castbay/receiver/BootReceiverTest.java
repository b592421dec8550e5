/*
 * Calls BootReceiver.onReceive directly with a boot-completed broadcast and with an unrelated one,
 * then checks what Robolectric recorded. In the boot case the receiver queues a start of
 * AirPlayService, and HostServices.turn delivers it so the PlayerController reaches Waiting. The
 * other broadcast starts nothing and only leaves a log line under the "boot" tag. After each test
 * the controller is stopped.
 */
package com.jalrinor.castbay.receiver;

import android.app.Application;
import android.content.Intent;

import com.jalrinor.castbay.host.HostServices;
import com.jalrinor.castbay.service.AirPlayService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ConnectionState;
import unnamed.PlayerController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopReceiver() {
        PlayerController.INSTANCE.create(app).stop();
    }

    @Test
    public void bootStartsTheServiceAndTheController() throws Exception {
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        // peek leaves the intent queued, so HostServices.turn can still take it and deliver it to
        // the service below.
        Intent started = shadowOf(app).peekNextStartedService();
        assertEquals(AirPlayService.class.getName(), started.getComponent().getClassName());
        assertEquals(AirPlayService.ACTION_START, started.getAction());
        HostServices.turn(app);
        // Waiting is reached only once the queued start has been delivered to a created service,
        // not by onReceive alone.
        assertEquals(ConnectionState.Waiting, PlayerController.INSTANCE.create(app).state);
    }

    @Test
    public void otherBroadcastsAreOnlyLogged() {
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));

        assertNull(shadowOf(app).peekNextStartedService());
        assertTrue(ShadowLog.getLogsForTag("boot").stream().anyMatch(log -> log.msg.contains(Intent.ACTION_SCREEN_ON)));
    }
}
