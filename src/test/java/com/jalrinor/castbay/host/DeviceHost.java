package com.jalrinor.castbay.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command's entry point: runs the app for the given number of seconds in Robolectric,
 * as a device would (see HostSession).
 */
public final class DeviceHost {
    private DeviceHost() {
    }

    public static void main(String[] args) {
        System.setProperty("host.seconds", args.length > 0 ? args[0] : "60");
        // PNGs of the window need Robolectric's native graphics.
        if (!System.getProperty("host.png", "").isEmpty()) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = new JUnitCore().run(HostSession.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
