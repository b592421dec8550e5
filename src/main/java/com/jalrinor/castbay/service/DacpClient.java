package com.jalrinor.castbay.service;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.SystemClock;
import android.util.Log;

import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppLog;
import unnamed.CastBayResolveListener;
import unnamed.DispatchRunnable;
import unnamed.Endpoint;
import unnamed.PendingCommand;
import unnamed.RemoteCommand;

/**
 * Remote control of the AirPlay sender that is playing music (DACP): the sender announces its
 * control service as iTunes_Ctrl_&lt;DACP id&gt;, which is resolved with NSD, and each command is a
 * GET /ctrl-int/1/&lt;command&gt; carrying the session's Active-Remote. A command given while the
 * service is resolving waits, and is sent when the resolve ends within 3 s.
 */
public final class DacpClient {
    public final Object lock = new Object();
    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CastBay-dacp");
        thread.setDaemon(true);
        return thread;
    });
    public boolean resolving;
    public String dacpId;
    public String activeRemote;
    public InetAddress remoteHost;
    public int remotePort;
    public volatile Endpoint remote;
    public PendingCommand pendingCommand;
    public long pendingCommandTime;

    /**
     * The music screen's controls, by their DACP command.
     */
    public enum Command {
        PLAY_PAUSE("playpause"),
        NEXT("nextitem"),
        PREVIOUS("previtem");

        public final String path;

        Command(String path) {
            this.path = path;
        }
    }

    public DacpClient(Context context) {
        this.context = context;
    }

    /**
     * An AirPlay session began; a sender without a DACP id or Active-Remote can't be controlled.
     */
    public final void start(String dacpId, String activeRemote) {
        synchronized (lock) {
            boolean controllable = dacpId != null && !dacpId.isEmpty() && activeRemote != null;
            this.dacpId = controllable ? dacpId : null;
            this.activeRemote = controllable ? activeRemote : null;
            remoteHost = null;
            remote = null;
            pendingCommand = null;
            if (controllable) {
                resolve();
            }
        }
    }

    /**
     * The session ended: commands are no longer sent, and a resolve still running is ignored.
     */
    public final void stop() {
        synchronized (lock) {
            dacpId = null;
            activeRemote = null;
            remoteHost = null;
            remote = null;
            pendingCommand = null;
        }
    }

    public final void send(Command command) {
        send(new RemoteCommand(command.path));
    }

    /**
     * Moves the sender's playback to the given second.
     */
    public final void seek(double seconds) {
        send(new RemoteCommand("setproperty?dacp.playingtime=" + Math.round(Math.max(seconds, 0) * 1000)));
    }

    public final void send(RemoteCommand command) {
        synchronized (lock) {
            if (dacpId == null) {
                AppLog.INSTANCE.log(Log.WARN, "CastBayDacp", "No sender to send " + command.name + " to", null);
                return;
            }
            Endpoint endpoint = remote;
            if (endpoint != null) {
                executor.execute(new DispatchRunnable(this, command, endpoint, (byte) 5));
                return;
            }
            // Only the latest command waits for the sender's address.
            pendingCommand = new PendingCommand(this, command);
            pendingCommandTime = SystemClock.elapsedRealtime();
            if (!resolving) {
                resolve();
            }
        }
    }

    /**
     * Called under the lock once the sender's control service is resolved.
     */
    public final void onRemoteFound() {
        remote = new Endpoint(remoteHost, remotePort, activeRemote);
    }

    private void resolve() {
        NsdServiceInfo service = new NsdServiceInfo();
        service.setServiceName("iTunes_Ctrl_" + dacpId);
        service.setServiceType("_dacp._tcp");
        resolving = true;
        ((NsdManager) context.getSystemService(Context.NSD_SERVICE)).resolveService(service,
                new CastBayResolveListener(this));
    }
}
