package com.jalrinor.castbay.host;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.jalrinor.castbay.stubs.SenderRemote;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;

/**
 * The network's service discovery, as far as the app resolves services: a sender's remote-control
 * service (iTunes_Ctrl_&lt;DACP id&gt;) resolves, on a thread of its own, to its stand-in on this
 * machine, and any other name fails. Robolectric's own NsdManager only records the request.
 */
@Implements(NsdManager.class)
public class HostNsd extends ShadowNsdManager {
    @Implementation
    @Override
    protected void resolveService(NsdServiceInfo service, NsdManager.ResolveListener listener) {
        Thread resolver = new Thread(() -> {
            SenderRemote remote = SenderRemote.find(service.getServiceName());
            if (remote == null) {
                listener.onResolveFailed(service, NsdManager.FAILURE_INTERNAL_ERROR);
                return;
            }
            NsdServiceInfo found = new NsdServiceInfo();
            found.setServiceName(service.getServiceName());
            found.setServiceType(service.getServiceType());
            found.setHost(InetAddress.getLoopbackAddress());
            found.setPort(remote.port());
            listener.onServiceResolved(found);
        }, "Host-nsd");
        resolver.setDaemon(true);
        resolver.start();
    }
}
