/*
 * Loops on its own thread: each pass sends one announcement through sendNotify with a kind 0
 * MessageFactory, then sleeps a minute, until running is false.
 */
package unnamed;

import android.util.Log;

/**
 * Kind 4: announces the SSDP device every 60 seconds while the service runs.
 */
public final class ServiceTask implements Runnable {
    public final Object target;
    public final byte kind;

    public ServiceTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        SsdpService ssdp = (SsdpService) target;
        while (ssdp.running) {
            try {
                ssdp.sendNotify(new MessageFactory((byte) 0));
            } catch (Exception e) {
                AppLog.INSTANCE.log(Log.WARN, "CastBayDlna", "SSDP announcement failed", e);
            }
            try {
                Thread.sleep(60000L);
            } catch (InterruptedException e) {
                // An interrupt ends the loop at once, without waiting for running to turn false.
                return;
            }
        }
    }
}
