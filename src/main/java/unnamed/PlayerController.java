package unnamed;

import android.util.Log;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.jalrinor.castbay.protocol.AirPlayEngine;
import com.jalrinor.castbay.protocol.VideoPlaybackListener;
import com.jalrinor.castbay.service.DacpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Owns the receiver: its state, what it plays and the services it runs. One for the process.
 */
public final class PlayerController implements AirPlayEngine.Callbacks {
    public static final Companion INSTANCE = new Companion();
    /**
     * The DLNA HTTP server's port; another one is taken when it is in use.
     */
    public static final int DLNA_PORT = 49152;
    /**
     * The AirPlay engine's port; another one is taken when it is in use.
     */
    public static final int AIRPLAY_PORT = 7000;
    /**
     * What the AirPlay sender is told of playback while DLNA holds the renderer.
     */
    public static final double[] EMPTY_PLAYBACK_INFO = new double[6];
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
     * Where ComposeActionRunner kind 8 offers the sender's statistics: PlayerCommandHandler kind 1
     * keeps them as receiverInfo.
     */
    public final Callback statsSink = new PlayerCommandHandler(this, (byte) 1);
    /**
     * The sender's volume in dB, null until one is set.
     */
    public volatile Float volume;
    public volatile byte[] coverArt;
    public final Renderer renderer;
    public volatile CastSource castType;
    public volatile String airplaySender = "";
    public volatile String dlnaSender;
    /**
     * A new sender waiting for the viewer to allow it, or null.
     */
    public final MutableStateFlow pendingApproval = StateFlowKt.MutableStateFlow(null);
    public final SenderStore senderStore = new SenderStore(pendingApproval);
    /**
     * The settings' device list: the senders the admission rules know.
     */
    public final SenderStore deviceList = senderStore;
    public final Runnable idleTask = () -> endPlayback(null);
    public final DlnaCastController dlnaSession;
    public volatile String currentCoverKey;
    public volatile DlnaServer dlnaServer;
    public volatile SsdpService ssdp;
    public volatile SubscriptionRegistry subscriptions;
    public volatile AirPlayEngine engine;
    /**
     * The port the AirPlay engine listens on, null while it does not run.
     */
    public volatile Integer listenerPort;
    public final ServicePublisher publisher;
    public final DeviceRegistry registry;
    /**
     * Handed to the engine for URL video.
     */
    public volatile VideoPlaybackListener playbackListener = new CastPlaybackListener(this);
    public volatile SessionFlags session = new SessionFlags();
    public volatile long lastHeartbeat;
    public final PlaybackPoller heartbeatCheck = new PlaybackPoller(this, (byte) 1);
    public volatile long lastPositionUpdate;
    public volatile ReportedPlayback reportedState = new ReportedPlayback(false, 0.0, 0.0, 0L);
    public final ProgressTracker progressTracker = new ProgressTracker(this);
    /**
     * While URL video plays: drift reports (kind 0) and position ticks (kind 2) to the sender.
     */
    public final PlaybackPoller driftCheck = new PlaybackPoller(this, (byte) 0);
    public final PlaybackPoller positionTicks = new PlaybackPoller(this, (byte) 2);
    /**
     * The AirPlay session's sender: its device id, DACP id and Active-Remote token.
     */
    public volatile String airplayDeviceId;
    public volatile String dacpId;
    public volatile String activeRemote;
    /**
     * The sender's volume mapped onto 0..1.
     */
    public volatile float normalizedVolume = 1f;
    public final DacpClient dacpClient;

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
        this.publisher = new ServicePublisher(context);
        this.registry = new DeviceRegistry(context);
        this.dacpClient = new DacpClient(context);
    }

    /**
     * Starts the receiver's services with these settings; a running receiver is left as it is.
     */
    public final synchronized void start(AppSettings settings) {
        if (state != ConnectionState.Idle && state != ConnectionState.Error) {
            return;
        }
        this.settings = settings;
        AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "Starting the receiver as " + AppLog.describe(settings.receiverName()), null);
        setState(ConnectionState.Starting, null);
        try {
            if (settings.dlnaEnabled) {
                startDlna(settings);
            }
            startAirPlay(settings);
            setState(ConnectionState.Waiting, null);
        } catch (Exception e) {
            AppLog.INSTANCE.log(Log.ERROR, "AirPlayManager", "Could not start the receiver", e);
            stop();
            setState(ConnectionState.Error, e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    public final synchronized void stop() {
        if (state == ConnectionState.Idle) {
            return;
        }
        AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "Stopping the receiver", null);
        renderer.stop();
        stopAirPlay();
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
        DlnaServer server = new DlnaServer(transport, registry, new DeviceDescription(udn, settings.receiverName(), (byte) 0));
        dlnaServer = server;
        int port = server.startServer(DLNA_PORT);
        AppLog.INSTANCE.log(Log.INFO, "CastBayDlna", "DLNA renderer at http://<this device>:" + port + "/description.xml", null);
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
                AppLog.INSTANCE.log(Log.WARN, "CastBayDlna", "SSDP goodbye failed", e);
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
     * Starts the AirPlay engine with the settings, the mirroring stream they resolve to and the
     * paired senders, and publishes it with NSD.
     */
    private void startAirPlay(AppSettings settings) throws IOException {
        SharedPreferences prefs = context.getSharedPreferences("airplay", 0);
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            byte[] mac = new byte[6];
            new Random().nextBytes(mac);
            deviceId = String.format(Locale.ROOT, "%02X:%02X:%02X:%02X:%02X:%02X", mac[0] & 0xfe, mac[1], mac[2], mac[3], mac[4], mac[5]);
            prefs.edit().putString("device_id", deviceId).apply();
        }
        StreamConfig mirroring = resolve(settings);
        List<String> paired = new ArrayList<>();
        for (DeviceInfo device : registry.getDevices()) {
            paired.add(device.publicKey);
        }
        AirPlayEngine started = new AirPlayEngine(new AirPlayEngine.Config(settings.receiverName(), deviceId, settings.access,
                settings.pin, mirroring.hevc, mirroring.height, mirroring.frameRate, paired), audioOutput, mirror,
                playbackListener, this);
        engine = started;
        int port = started.start(AIRPLAY_PORT);
        listenerPort = port;
        AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "AirPlay engine on 127.0.0.1:" + port + " (" + (mirroring.hevc ? "H.265" : "H.264")
                + " " + mirroring.height + "p " + mirroring.frameRate + " fps, " + paired.size() + " paired)", null);
        publisher.publish(settings.receiverName(), deviceId, port);
    }

    private void stopAirPlay() {
        if (airplayDeviceId != null) {
            disconnect();
        }
        AirPlayEngine running = engine;
        engine = null;
        if (running != null) {
            running.stop();
        }
        listenerPort = null;
        publisher.unpublish();
    }

    /**
     * The mirroring stream for these settings; "Auto" takes what the display and the decoders allow.
     */
    public final StreamConfig resolve(AppSettings settings) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        int height;
        String resolution = settings.resolution;
        if (resolution.toUpperCase(Locale.ROOT).startsWith("4K")) {
            height = 2160;
        } else if (!resolution.isEmpty() && Character.isDigit(resolution.charAt(0))) {
            height = Integer.parseInt(resolution.replaceAll("\\D.*", ""));
        } else {
            int shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
            height = shorter >= 2160 ? 2160 : shorter >= 1440 ? 1440 : shorter >= 1080 ? 1080 : 720;
        }
        boolean hevc;
        if (settings.videoCodec.contains("265")) {
            hevc = true;
        } else if (settings.videoCodec.contains("264")) {
            hevc = false;
        } else {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, height * 16 / 9, height);
            hevc = new MediaCodecList(MediaCodecList.REGULAR_CODECS).findDecoderForFormat(format) != null;
        }
        int frameRate;
        if (settings.frameRate.startsWith("30")) {
            frameRate = 30;
        } else if (settings.frameRate.startsWith("60")) {
            frameRate = 60;
        } else {
            frameRate = display.getRefreshRate() >= 59f ? 60 : 30;
        }
        return new StreamConfig(hevc, height * 16 / 9, height, frameRate);
    }

    /**
     * Admits an AirPlay sender by the access mode, allow_takeover and who holds the TV; returns
     * null when it is admitted, else why not.
     */
    @Override
    public final synchronized String onSessionStart(String senderName, String deviceId, String dacpId, String activeRemote) {
        String id = "airplay:" + deviceId;
        String label = senderLabel(senderName, deviceId);
        String holder = null;
        if (state == ConnectionState.Streaming) {
            if (streamInfo.dlnaSession) {
                holder = streamInfo.dlnaStopped ? null : dlnaSender;
            } else if (airplayDeviceId != null) {
                holder = "airplay:" + airplayDeviceId;
            } else {
                holder = airplaySender.length() == 0 ? "airplay" : airplaySender;
            }
        }
        SenderRecord record = senderStore.find(id);
        // The engine has already checked the PIN or password, so only "confirm" asks the viewer.
        AdmissionDecision decision = record != null && !record.allowed ? AdmissionDecision.BLOCKED
                : holder != null && !holder.equals(id) && !settings.allowTakeover ? AdmissionDecision.BUSY
                : record != null || !"confirm".equals(settings.access) ? AdmissionDecision.ADMIT : AdmissionDecision.ASK;
        String refusal;
        switch (decision) {
            case ASK:
                pendingApproval.compareAndSet(null, new ApprovalRequest(id, label, "AirPlay", false));
                refusal = "Allow this device on the TV, then connect again";
                break;
            case BLOCKED:
                refusal = "This device is blocked on the TV";
                break;
            case BUSY:
                refusal = "Another device is casting to this TV";
                break;
            default:
                refusal = null;
        }
        if (refusal != null) {
            AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "AirPlay session from " + AppLog.describe(senderName) + " refused: " + refusal, null);
            return refusal;
        }
        senderStore.put(new SenderRecord(id, label, "AirPlay", true));
        ApprovalRequest pending = (ApprovalRequest) pendingApproval.getValue();
        if (pending != null && id.equals(pending.senderId)) {
            pendingApproval.setValue(null);
        }
        if (holder != null && !holder.equals(id)) {
            AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", AppLog.describe(senderName) + " takes over from " + holder, null);
            if (streamInfo.dlnaSession) {
                castType = null;
                dlnaSender = null;
                renderer.stop();
            }
            audioOutput.stop();
            mirror.stop();
        }
        handler.removeCallbacks(heartbeatCheck);
        lastHeartbeat = 0L;
        SessionFlags flags = new SessionFlags();
        flags.active = true;
        session = flags;
        airplayDeviceId = deviceId;
        this.dacpId = dacpId;
        this.activeRemote = activeRemote;
        dacpClient.start(dacpId, activeRemote);
        airplaySender = label;
        showStream(new StreamInfo(label, 0, 0, null, id, 0));
        AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "AirPlay session from " + AppLog.describe(label) + ": " + state, null);
        return null;
    }

    @Override
    public final void onSessionEnd() {
        AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "AirPlay session from " + AppLog.describe(airplaySender) + " ended", null);
        endSession();
    }

    /**
     * Ends the AirPlay session from this side, as when its sender has gone silent.
     */
    public final void disconnect() {
        AirPlayEngine running = engine;
        if (running != null) {
            running.endSession();
        }
        AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "AirPlay session from " + AppLog.describe(airplaySender) + " disconnected", null);
        endSession();
        // The screen says so until its button (endPlayback) or the next session moves on.
        if (isActive()) {
            setState(ConnectionState.Disconnected, null);
        }
    }

    private synchronized void endSession() {
        session.closed = true;
        handler.removeCallbacks(heartbeatCheck);
        lastHeartbeat = 0L;
        airplayDeviceId = null;
        dacpId = null;
        activeRemote = null;
        dacpClient.stop();
        airplaySender = "";
        audioOutput.stop();
        mirror.stop();
        if (!streamInfo.dlnaSession) {
            streamInfo = new StreamInfo(null, 0, 0, null, null, 262143);
            if (isActive()) {
                setState(ConnectionState.Waiting, null);
            }
        }
        AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "Receiver " + state, null);
    }

    /**
     * The sender is still there; the first heartbeat starts the check for its silence.
     */
    @Override
    public final void onHeartbeat() {
        boolean first = lastHeartbeat == 0L;
        lastHeartbeat = SystemClock.elapsedRealtime();
        if (first) {
            handler.removeCallbacks(heartbeatCheck);
            handler.postDelayed(heartbeatCheck, 1000L);
        }
    }

    @Override
    public final void onVolume(float db) {
        new PlayerCommandHandler(this, (byte) 0).invoke(db);
        AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", String.format(Locale.ROOT, "AirPlay volume %.1f dB: level %.2f, gain %.3f",
                db, normalizedVolume, audioOutput.gain), null);
    }

    public final void setNormalizedVolume(float volume) {
        normalizedVolume = volume;
    }

    /**
     * The sender's statistics, in the order of SenderStats.statNames. ComposeActionRunner kind 8
     * turns them into the SenderStats that PlayerCommandHandler kind 1 keeps.
     */
    @Override
    public final void onStats(double[] stats) {
        new ComposeActionRunner(this, (byte) 8).invoke(stats);
    }

    @Override
    public final void onPaired(String publicKey, String deviceId, String name) {
        new PlayerCommandHandler(this, (byte) 2).invoke(new DeviceInfo(publicKey, deviceId, name));
    }

    /**
     * Sends an event to the AirPlay sender; a playback update becomes what it was last told.
     */
    public final void dispatch(Object event) {
        if (event instanceof PlaybackUpdateEvent) {
            PlaybackUpdateEvent update = (PlaybackUpdateEvent) event;
            reportedState = new ReportedPlayback(update.playing, update.snapshot.rate, update.snapshot.position, update.time);
            lastPositionUpdate = update.time;
        }
        AirPlayEngine running = engine;
        if (running != null) {
            running.sendEvent(event.toString());
        }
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

    /**
     * The fetched cover (kind 0): the status card's icon and the DLNA track's artwork.
     */
    public final void updateState(StateUpdate update) {
        coverArt = (byte[]) update.value;
        StreamInfo info = streamInfo;
        if (info.dlnaSession) {
            TrackInfo t = info.track;
            streamInfo = new StreamInfo(info.source, info.width, info.height, info.title, info.sessionKey, info.videoActive,
                    info.audioActive, info.mirrorActive, true, info.dlnaStopped, info.finishOnStop, new TrackInfo(t.title,
                    t.artist, t.album, coverArt, t.duration, t.position, t.positionTime, t.playing));
        }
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
            AppLog.INSTANCE.log(Log.WARN, "AirPlayManager", "Playback failed: " + error, null);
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
