package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns the receiver: its state, what it plays and the services it runs. One for the process.
 */
public final class PlayerController {
    public static final Companion INSTANCE = new Companion();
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
    public volatile SenderStats receiverInfo;
    public volatile long receiverInfoTimeMs;
    /**
     * The sender's volume in dB, null until one is set.
     */
    public volatile Float volume;
    public volatile byte[] coverArt;
    public final Renderer renderer;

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
        this.mirror = new MirrorSession(context);
        this.renderer = new Renderer(context);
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
            setState(ConnectionState.Waiting, null);
        } catch (RuntimeException e) {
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
        streamInfo = new StreamInfo(null, 0, 0, null, null, 262143);
        setState(ConnectionState.Idle, null);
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
