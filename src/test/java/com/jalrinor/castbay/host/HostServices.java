package com.jalrinor.castbay.host;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What Android does with started services, which Robolectric only records: each started intent is
 * delivered to its service, created on first use.
 */
public final class HostServices {
    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private static Application owner;
    private static int startId;

    private HostServices() {
    }

    /**
     * Runs what the main looper has queued and delivers the services' start intents, until neither
     * is left.
     */
    @SuppressWarnings("unchecked")
    public static void turn(Application app) throws ClassNotFoundException {
        if (owner != app) {
            owner = app;
            running.clear();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = running.get(name);
            if (controller == null || shadowOf(controller.get()).isStoppedBySelf()) {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                running.put(name, controller);
            }
            controller.withIntent(intent).startCommand(0, ++startId);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
