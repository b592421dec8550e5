/*
 * Keeps two DNS-SD registrations, one per service type, and mirrors their progress into the
 * volatile services status, which other threads read without locking. publish withdraws whatever
 * is registered, marks both services pending and registers fresh listeners. Each listener's
 * callbacks then move its own slot to registered, failed or off. Callbacks are matched to the
 * current registrations by object identity, so answers from an older publish are dropped. State
 * changes go through synchronized methods, so calls from the caller's thread and from NsdManager
 * callbacks do not interleave.
 */
package unnamed;

import android.util.Log;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Publishes the receiver's _airplay._tcp and _raop._tcp services with NsdManager; services follows
 * each registration listener.
 */
public final class ServicePublisher {
    private final NsdManager nsd;
    /**
     * Replaced with a new value on each change, so a reader gets one whole status at a time.
     */
    public volatile DiscoveryStatus services = new DiscoveryStatus(ServiceOff.INSTANCE, ServiceOff.INSTANCE, null);
    /**
     * The listener of the current registration, or null when there is none; a callback counts only
     * if its listener is identical to this one or to raop.
     */
    private Registration airplay;
    private Registration raop;

    public ServicePublisher(Context context) {
        this.nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    /**
     * Publishes name (the RAOP service as deviceid@name) on port.
     */
    public final synchronized void publish(String name, String deviceId, int port) {
        unpublish();
        update(true, ServicePending.INSTANCE, null);
        update(false, ServicePending.INSTANCE, null);
        airplay = new Registration("_airplay._tcp", port);
        raop = new Registration("_raop._tcp", port);
        register(airplay, name, deviceId);
        // The RAOP name drops the colons from the id: deviceId AA:BB:CC:DD:EE:FF and name Room
        // give AABBCCDDEEFF@Room.
        register(raop, deviceId.replace(":", "") + "@" + name, deviceId);
    }

    public final synchronized void unpublish() {
        for (Registration registration : new Registration[]{airplay, raop}) {
            if (registration != null) {
                try {
                    nsd.unregisterService(registration);
                } catch (IllegalArgumentException e) {
                    // Never registered: nothing to withdraw.
                }
            }
        }
        airplay = null;
        raop = null;
        update(true, ServiceOff.INSTANCE, null);
        update(false, ServiceOff.INSTANCE, null);
    }

    private void register(Registration registration, String name, String deviceId) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(registration.type);
        info.setPort(registration.port);
        info.setAttribute("deviceid", deviceId);
        // The Registration is passed as the listener, so its callbacks report for this service
        // type and port.
        nsd.registerService(info, NsdManager.PROTOCOL_DNS_SD, registration);
    }

    private synchronized void update(Registration from, ServiceState state, DiscoveryFailure failure) {
        // A withdrawn registration's late answers change nothing.
        if (from == airplay || from == raop) {
            update(from == airplay, state, failure);
        }
    }

    private synchronized void update(boolean isAirplay, ServiceState state, DiscoveryFailure failure) {
        DiscoveryStatus status = services;
        // The mask gets 2 for the _airplay._tcp slot and 1 for the other, plus 4 when there is no
        // failure. An _airplay._tcp update without a failure passes 2|4 = 6, and a failed
        // _raop._tcp update passes 1.
        services = DiscoveryStatus.copy(status, isAirplay ? state : null, isAirplay ? null : state, failure,
                (isAirplay ? 2 : 1) | (failure == null ? 4 : 0));
    }

    private final class Registration implements NsdManager.RegistrationListener {
        private final String type;
        private final int port;

        Registration(String type, int port) {
            this.type = type;
            this.port = port;
        }

        @Override
        public void onServiceRegistered(NsdServiceInfo info) {
            AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "Registered " + type + " " + AppLog.describe(info.getServiceName()) + " on port " + port, null);
            update(this, new ServiceRegistered(port), null);
        }

        @Override
        public void onRegistrationFailed(NsdServiceInfo info, int errorCode) {
            AppLog.INSTANCE.log(Log.WARN, "AirPlayManager", "Could not register " + type + ": error " + errorCode, null);
            update(this, new ServiceFailed(errorCode), new DiscoveryFailure("register", errorCode, type));
        }

        @Override
        public void onServiceUnregistered(NsdServiceInfo info) {
            update(this, ServiceOff.INSTANCE, null);
        }

        @Override
        public void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {
            // A failed withdrawal still sets the slot to off, but the failure is recorded with it.
            update(this, ServiceOff.INSTANCE, new DiscoveryFailure("unregister", errorCode, type));
        }
    }
}
