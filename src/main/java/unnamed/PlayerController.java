package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Owns the receiver: its state, what it plays and the services it runs. One for the process.
 */
public final class PlayerController {
    public static final Companion INSTANCE = new Companion();
    /**
     * The DLNA HTTP server's port; another one is taken when it is in use.
     */
    public static final int DLNA_PORT = 49152;
    public final Context context;
    public final Handler handler;
    public final CopyOnWriteArrayList<AirPlayListener> listeners = new CopyOnWriteArrayList<>();
    public volatile ConnectionState state = ConnectionState.Idle;
    public volatile StreamInfo streamInfo = new StreamInfo(null, 0, 0, null, null, 262143);
    public volatile String errorMessage;
    public volatile AppSettings settings;
    public final StatusCards cardLookup = new StatusCards(this);
    public final StatusCards iconProvider = cardLookup;
    public final MirrorSession mirror;
    public final AudioOutput audioOutput = new AudioOutput(this);
    public volatile SenderStats receiverInfo;
    public volatile long receiverInfoTimeMs;
    /**
     * The sender's volume in dB, null until one is set.
     */
    public volatile Float volume;
    public volatile byte[] coverArt;
    public final Renderer renderer;
    public volatile CastSource castType;
    public volatile String airplaySender = "";
    public volatile String dlnaSender;
    public final SenderStore senderStore = new SenderStore();
    /**
     * A new sender waiting for the viewer to allow it, or null.
     */
    public final MutableStateFlow pendingApproval = StateFlowKt.MutableStateFlow(null);
    public final Runnable idleTask = () -> endPlayback(null);
    public final DlnaCastController dlnaSession;
    public volatile String currentCoverKey;
    public volatile DlnaServer dlnaServer;
    public volatile SsdpService ssdp;
    public volatile SubscriptionRegistry subscriptions;

    public static final class Companion {
        private PlayerController instance;

        /**
         * The application's controller, made on the first call.
         */
        public final synchronized PlayerController create(Context context) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (instance == null || instance.context != app) {
                instance = new PlayerController(app);
            }
            return instance;
        }
    }

    private PlayerController(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.mirror = new MirrorSession(context, this);
        this.renderer = new Renderer(context);
        this.dlnaSession = new DlnaCastController(this);
    }

    /**
     * Starts the receiver's services with these settings; a running receiver is left as it is.
     */
    public final synchronized void start(AppSettings settings) {
        if (state != ConnectionState.Idle && state != ConnectionState.Error) {
            return;
        }
        this.settings = settings;
        AppLog.INSTANCE.log(4, "AirPlayManager", "Starting the receiver as " + AppLog.describe(settings.deviceName), null);
        setState(ConnectionState.Starting, null);
        try {
            if (settings.dlnaEnabled) {
                startDlna(settings);
            }
            setState(ConnectionState.Waiting, null);
        } catch (Exception e) {
            AppLog.INSTANCE.log(6, "AirPlayManager", "Could not start the receiver", e);
            stop();
            setState(ConnectionState.Error, e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    public final synchronized void stop() {
        if (state == ConnectionState.Idle) {
            return;
        }
        AppLog.INSTANCE.log(4, "AirPlayManager", "Stopping the receiver", null);
        renderer.stop();
        stopDlna();
        streamInfo = new StreamInfo(null, 0, 0, null, null, 262143);
        setState(ConnectionState.Idle, null);
    }

    /**
     * Starts the DLNA renderer: the HTTP device server, GENA events and SSDP discovery.
     */
    private void startDlna(AppSettings settings) throws IOException {
        SharedPreferences prefs = context.getSharedPreferences("dlna", 0);
        String udn = prefs.getString("udn", null);
        if (udn == null) {
            udn = "uuid:" + UUID.randomUUID();
            prefs.edit().putString("udn", udn).apply();
        }
        AvTransportService transport = new AvTransportService(dlnaSession);
        SubscriptionRegistry registry = new SubscriptionRegistry(new EventFactory(transport));
        registry.running = true;
        Thread poller = new Thread(new ActionRunnable(registry, (byte) 19), "DLNA-events");
        poller.setDaemon(true);
        poller.start();
        subscriptions = registry;
        DlnaServer server = new DlnaServer(transport, registry, new PendingCommand(udn, settings.deviceName, (byte) 0));
        dlnaServer = server;
        int port = server.startServer(DLNA_PORT);
        AppLog.INSTANCE.log(4, "CastBayDlna", "DLNA renderer at http://<this device>:" + port + "/description.xml", null);
        SsdpService discovery = new SsdpService(udn, new HttpConfig(port));
        ssdp = discovery;
        discovery.start();
    }

    private void stopDlna() {
        SubscriptionRegistry registry = subscriptions;
        if (registry != null) {
            registry.running = false;
        }
        SsdpService discovery = ssdp;
        if (discovery != null) {
            discovery.running = false;
            try {
                discovery.sendNotify(new MessageFactory((byte) 1));
            } catch (IOException e) {
                AppLog.INSTANCE.log(5, "CastBayDlna", "SSDP goodbye failed", e);
            }
            if (discovery.listenSocket != null) {
                discovery.listenSocket.close();
            }
            if (discovery.sendSocket != null) {
                discovery.sendSocket.close();
            }
        }
        DlnaServer server = dlnaServer;
        if (server != null) {
            try {
                server.serverSocket.close();
            } catch (IOException ignored) {
            }
            server.executor.shutdownNow();
        }
        subscriptions = null;
        ssdp = null;
        dlnaServer = null;
        castType = null;
        dlnaSender = null;
    }

    /**
     * The name a sender is shown under: its label, or its id when it has none.
     */
    public final String senderLabel(String label, String id) {
        return label == null || label.trim().isEmpty() ? id : label;
    }

    /**
     * Fetches the cover art of the stream known by key, in the background.
     */
    public final void fetchCover(String url, String key) {
        currentCoverKey = key;
        coverArt = null;
        if (url != null) {
            Thread thread = new Thread(new DispatchRunnable(this, url, key, (byte) 0), "DLNA-cover");
            thread.setDaemon(true);
            thread.start();
        }
    }

    public final void updateState(StateUpdate update) {
        coverArt = (byte[]) update.value;
        notifyListeners();
    }

    /**
     * Shows what the renderer plays as the current stream.
     */
    public final void showStream(StreamInfo info) {
        streamInfo = info;
        setState(ConnectionState.Streaming, null);
    }

    /**
     * Stops URL playback; error, when given, is why it ended.
     */
    public final void endPlayback(String error) {
        renderer.stop();
        streamInfo = new StreamInfo(null, 0, 0, null, null, 262143);
        if (error != null) {
            AppLog.INSTANCE.log(5, "AirPlayManager", "Playback failed: " + error, null);
        }
        if (isActive()) {
            setState(ConnectionState.Waiting, error);
        }
    }

    public final boolean isActive() {
        return state != ConnectionState.Idle && state != ConnectionState.Error;
    }

    /**
     * Sets the state and tells every listener.
     */
    public final void setState(ConnectionState state, String errorMessage) {
        this.state = state;
        this.errorMessage = errorMessage;
        notifyListeners();
    }

    public final void notifyListeners() {
        for (AirPlayListener listener : listeners) {
            listener.onStateChanged(state, streamInfo, errorMessage);
        }
    }
}
