package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Owns dlna:: session handling.
 */
public final class DlnaCastController {
    public final PlayerController manager;

    public volatile String sessionName;

    public volatile DlnaMedia mediaInfo;

    public volatile boolean muted;

    public volatile int volumePercent;

    public DlnaCastController(PlayerController controller) {
        manager = controller;
        // The media info starts with every field null or false and the volume at 100 percent, so
        // an unmuted applyVolume gives 1.0f until a sender changes it.
        mediaInfo = new DlnaMedia(null, null, null, null, false, false, null, null, 511);
        volumePercent = 100;
    }

    /**
     * Whether the current cast source is DLNA.
     */
    public final boolean isDlnaActive() {
        CastSource current = manager.castType;
        CastSource dlnaSource = CastSource.DLNA;
        return current == dlnaSource;
    }

    /**
     * Admits or refuses a DLNA sender.
     */
    public final void requestCastAccess(String connectionManagerId, String transportUri, boolean defaultBehavior) throws UpnpException {
        String dlnaSenderId = "dlna:".concat(StringsKt.removePrefix(connectionManagerId, (CharSequence) "::ffff:"));
        StreamInfo dcty = manager.streamInfo;
        ConnectionState session = manager.state;

        String str;
        // str is whoever holds the TV now. During AirPlay video, audio or mirroring it is the
        // AirPlay sender, or "airplay" when that name is empty. During a live, unstopped DLNA
        // session it is the DLNA sender. Otherwise it is null, meaning the TV is free.
        if (session == ConnectionState.Streaming && !dcty.dlnaSession && (dcty.videoActive || dcty.audioActive || dcty.mirrorActive)) {
            str = manager.airplaySender;
            str = str.length() == 0 ? "airplay" : str;
        } else {
            str = session != ConnectionState.Streaming || !manager.streamInfo.dlnaSession || manager.streamInfo.dlnaStopped ?
                    null : manager.dlnaSender;
        }

        AppSettings state = manager.settings;
        AppSettings currentSettings;
        SenderRecord record;
        record = manager.senderStore.find(dlnaSenderId);
        currentSettings = manager.settings;
        currentSettings.getClass();
        boolean openAdmission = Intrinsics.areEqual(currentSettings.access, "open");
        state.getClass();
        // Checks run in this order: a blocked record wins; then BUSY if someone else holds the TV
        // and takeover is off; then ADMIT for a known allowed sender or open admission; otherwise
        // ASK.
        AdmissionDecision decision = record != null && !record.allowed ? AdmissionDecision.BLOCKED : str != null && !str.equals(dlnaSenderId) && !state.allowTakeover ? AdmissionDecision.BUSY : (record != null || openAdmission) ? AdmissionDecision.ADMIT : AdmissionDecision.ASK;
        AppLog log2 = AppLog.INSTANCE;
        String redactedAddress = AppLog.redact(StringsKt.removePrefix(dlnaSenderId, (CharSequence) "dlna:"));
        String printCast = defaultBehavior ? "cast" : "control";
        String string;
        switch (decision) {
            case ASK:
                // Only a cast request raises an approval prompt, while a control request is still
                // refused. compareAndSet leaves an already pending prompt in place.
                if (defaultBehavior) {
                    log2.log(4, "AirPlayManager",
                            "New DLNA sender needs approval: " + transportUri + " at " + redactedAddress, null);
                    PlayerController playerController = manager;
                    MutableStateFlow pending = playerController.pendingApproval;
                    ApprovalRequest request = new ApprovalRequest(dlnaSenderId,
                            playerController.senderLabel(transportUri, connectionManagerId), "DLNA", false);
                    pending.getClass();
                    pending.compareAndSet(null, request);
                }
                string = "Allow this device on the TV, then cast again";
                break;
            case ADMIT:
            string = null;
            break;
            case BLOCKED:
            string = "This device is blocked on the TV";
            break;
            case BUSY:
            string = "Another device is casting to this TV";
            break;
            default:
            throw new NoWhenBranchMatchedException();
        }

        if (string == null) {
            // An admitted cast stores the sender as allowed, clears its own pending prompt and
            // becomes the DLNA sender. An admitted control request changes nothing.
            if (defaultBehavior) {
                PlayerController playerController = manager;
                playerController.senderStore.put(new SenderRecord(dlnaSenderId, playerController.senderLabel(transportUri, connectionManagerId), "DLNA", true));
                ApprovalRequest value = (ApprovalRequest) manager.pendingApproval.getValue();
                if (Intrinsics.areEqual(value != null ?
                        value.senderId : null, dlnaSenderId)) {
                    manager.pendingApproval.setValue(null);
                }
                manager.dlnaSender = dlnaSenderId;
                return;
            }
        } else {
            log2.log(4, "AirPlayManager", "DLNA " + printCast + " from " + transportUri + " at " + redactedAddress + " refused: " + string, null);
            // Every refusal reason is thrown with the same code 701. Only the message differs.
            throw new UpnpException(string, 701);
        }
    }

    /**
     * Starts one DLNA playback session.
     */
    public final void startDlnaCast(String mediaUrl, DlnaMedia media) {
        AppLog log2 = AppLog.INSTANCE;
        String str = media.isAudio ? "music" : "video";
        String str2 = media.title;
        String str3 = str2 == null ? "(no title)" : str2;
        String str4 = AppLog.redact(str3);
        String redactedUrl = AppLog.redact(mediaUrl);
        log2.log(4, "AirPlayManager", StringFormat.concat("DLNA ", str, ": ", str4, " · ").append(redactedUrl).toString(), null);
        // The cast type must be DLNA before applyVolume runs, because applyVolume does nothing
        // unless DLNA is active.
        manager.castType = CastSource.DLNA;
        manager.handler.removeCallbacks(manager.idleTask);
        manager.audioOutput.stop();
        manager.mirror.stop();
        applyVolume();
        Renderer renderer = manager.renderer;
        renderer.play(mediaUrl, 0.0f, media.mimeType, media.subtitles, new PlayerTask(manager, media, mediaUrl, (byte) 0));
    }

    /**
     * Ends the DLNA session when AirPlay takes the renderer: its sender no longer holds the TV, and
     * its control point sees the transport stopped.
     */
    public final void stop() {
        if (manager.dlnaSender != null) {
            AppLog.INSTANCE.log(4, "AirPlayManager", "DLNA session stopped for AirPlay video", null);
        }
        manager.dlnaSender = null;
    }

    /**
     * Returns current DLNA transport state.
     */
    public final TransportSnapshot getPlaybackState() {
        TransportStatus mStatus = manager.renderer.status();
        // When DLNA is not active or nothing is loaded, this reports STOPPED with position and
        // duration 0. Buffering takes precedence over playing.
        String transportState = isDlnaActive() && mStatus.loaded ? mStatus.buffering ? "TRANSITIONING" : mStatus.playing ? "PLAYING" : "PAUSED_PLAYBACK" : "STOPPED";
        return new TransportSnapshot(transportState, isDlnaActive() ? mStatus.position : 0.0d, isDlnaActive() ? mStatus.duration : 0.0d, volumePercent, muted);
    }

    /**
     * Maps percent plus mute to renderer volume.
     */
    public final void applyVolume() {
        if (isDlnaActive()) {
            Renderer renderer = manager.renderer;
            // With volumePercent 40 this is 0.4f. Mute forces 0 but keeps the percent, so unmuting
            // restores 40.
            float volume = muted ? 0.0f : volumePercent / 100.0f;
            renderer.volume = volume;
            // The value is stored on the renderer and also posted to the renderer's handler
            // thread.
            renderer.handler.post(new UpdateTask(renderer, volume, (byte) 1));
        }
    }
}
