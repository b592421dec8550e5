/*
 * Decides whether a DLNA sender may use the TV and, once it is admitted, drives playback through
 * the shared PlayerController it wraps. requestCastAccess either records the sender as
 * manager.dlnaSender or throws a UpnpException carrying the refusal text. startDlnaCast then marks
 * the cast source as DLNA, which is the condition applyVolume and getPlaybackState check before
 * they set or report renderer values. The volatile mute and volume fields persist between calls,
 * so a new session starts at the level last set.
 */
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Owns dlna:: session handling.
 */
public final class DlnaCastController {
    /**
     * Shared player state: cast source, stream info, settings, sender store, pending approval and
     * renderer all live here.
     */
    public final PlayerController manager;

    public volatile String mediaUri;

    public volatile DlnaMedia mediaInfo;

    /**
     * Mute and volumePercent are combined only in applyVolume and are reported by
     * getPlaybackState.
     */
    public volatile boolean muted;

    /**
     * Percent from 0 up; it starts at 100, which applyVolume turns into full volume 1.0.
     */
    public volatile int volumePercent;

    public DlnaCastController(PlayerController controller) {
        manager = controller;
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
    public final void requestCastAccess(String remoteIp, String senderName, boolean isCast) throws UpnpException {
        // Stripping the ::ffff: prefix gives one id to an address whether or not it arrives in
        // IPv4-mapped form.
        String dlnaSenderId = "dlna:".concat(StringsKt.removePrefix(remoteIp, (CharSequence) "::ffff:"));
        StreamInfo streamInfo = manager.streamInfo;
        ConnectionState connectionState = manager.state;

        String holder;
        // holder is whoever holds the TV now. During AirPlay video, audio or mirroring it is the
        // AirPlay sender, or "airplay" when that name is empty. During a live, unstopped DLNA
        // session it is the DLNA sender. Otherwise it is null, meaning the TV is free.
        if (connectionState == ConnectionState.Streaming && !streamInfo.dlnaSession && (streamInfo.videoActive || streamInfo.audioActive || streamInfo.mirrorActive)) {
            holder = manager.airplaySender;
            holder = holder.length() == 0 ? "airplay" : holder;
        } else {
            holder = connectionState != ConnectionState.Streaming || !manager.streamInfo.dlnaSession || manager.streamInfo.dlnaStopped ?
                    null : manager.dlnaSender;
        }

        AppSettings settings = manager.settings;
        AppSettings currentSettings;
        SenderRecord record;
        record = manager.senderStore.find(dlnaSenderId);
        currentSettings = manager.settings;
        currentSettings.getClass();
        boolean openAdmission = Intrinsics.areEqual(currentSettings.access, "open");
        settings.getClass();
        // The checks run in order: a stored record marked not allowed gives BLOCKED, even for the
        // current holder. Next, another holder with takeover off gives BUSY. A known record or
        // open access then gives ADMIT, and anything else gives ASK. For example, a stored and
        // allowed sender arriving during AirPlay video with takeover off gets BUSY, because the
        // holder check comes before the record check.
        AdmissionDecision decision = record != null && !record.allowed ? AdmissionDecision.BLOCKED : holder != null && !holder.equals(dlnaSenderId) && !settings.allowTakeover ? AdmissionDecision.BUSY : (record != null || openAdmission) ? AdmissionDecision.ADMIT : AdmissionDecision.ASK;
        AppLog log = AppLog.INSTANCE;
        // Only the redacted address reaches the log.
        String redactedAddress = AppLog.redact(StringsKt.removePrefix(dlnaSenderId, (CharSequence) "dlna:"));
        String requestKind = isCast ? "cast" : "control";
        String refusal;
        switch (decision) {
            case ASK:
                if (isCast) {
                    log.log(Log.INFO, "AirPlayManager",
                            "New DLNA sender needs approval: " + senderName + " at " + redactedAddress, null);
                    PlayerController playerController = manager;
                    MutableStateFlow pending = playerController.pendingApproval;
                    ApprovalRequest request = new ApprovalRequest(dlnaSenderId,
                            playerController.senderLabel(senderName, remoteIp), "DLNA", false);
                    pending.getClass();
                    // compareAndSet posts the request only when none is pending, so a waiting
                    // request from another sender is not replaced.
                    pending.compareAndSet(null, request);
                }
                // ASK still refuses, even after the request is posted. Control requests get the
                // same refusal but post nothing.
                refusal = "Allow this device on the TV, then cast again";
                break;
            case ADMIT:
            refusal = null;
            break;
            case BLOCKED:
            refusal = "This device is blocked on the TV";
            break;
            case BUSY:
            refusal = "Another device is casting to this TV";
            break;
            default:
            throw new NoWhenBranchMatchedException();
        }

        if (refusal == null) {
            // An admitted control request returns here without changing any state.
            if (isCast) {
                PlayerController playerController = manager;
                // Storing the sender with allowed true makes its next request ADMIT without
                // asking, unless the TV is busy.
                playerController.senderStore.put(new SenderRecord(dlnaSenderId, playerController.senderLabel(senderName, remoteIp), "DLNA", true));
                ApprovalRequest pendingRequest = (ApprovalRequest) manager.pendingApproval.getValue();
                if (Intrinsics.areEqual(pendingRequest != null ?
                        pendingRequest.senderId : null, dlnaSenderId)) {
                    // The pending approval is cleared only when it belongs to this sender.
                    manager.pendingApproval.setValue(null);
                }
                // From here the sender counts as the holder while a DLNA stream is live and not
                // stopped.
                manager.dlnaSender = dlnaSenderId;
                return;
            }
        } else {
            log.log(Log.INFO, "AirPlayManager", "DLNA " + requestKind + " from " + senderName + " at " + redactedAddress + " refused: " + refusal, null);
            // The refusal text travels back to the sender inside the exception.
            throw new UpnpException(refusal, 701);
        }
    }

    /**
     * Starts one DLNA playback session.
     */
    public final void startDlnaCast(String mediaUrl, DlnaMedia media) {
        AppLog log = AppLog.INSTANCE;
        String kind = media.isAudio ? "music" : "video";
        String title = media.title;
        String shownTitle = title == null ? "(no title)" : title;
        String redactedTitle = AppLog.redact(shownTitle);
        String redactedUrl = AppLog.redact(mediaUrl);
        log.log(Log.INFO, "AirPlayManager", StringFormat.concat("DLNA ", kind, ": ", redactedTitle, " · ").append(redactedUrl).toString(), null);
        // The source must be DLNA before applyVolume, whose isDlnaActive check would otherwise
        // skip setting the volume.
        manager.castType = CastSource.DLNA;
        // The idle task, audio output and mirroring are all stopped before the renderer is given
        // the new URL.
        manager.handler.removeCallbacks(manager.idleTask);
        manager.audioOutput.stop();
        manager.mirror.stop();
        applyVolume();
        Renderer renderer = manager.renderer;
        // Playback starts at position 0. PlayerTask receives the manager, media and URL.
        renderer.play(mediaUrl, 0.0f, media.mimeType, media.subtitles, new PlayerTask(manager, media, mediaUrl, (byte) 0));
    }

    /**
     * Ends the DLNA session when AirPlay takes the renderer: its sender no longer holds the TV, and
     * its control point sees the transport stopped.
     */
    public final void stop() {
        if (manager.dlnaSender != null) {
            AppLog.INSTANCE.log(Log.INFO, "AirPlayManager", "DLNA session stopped for AirPlay video", null);
        }
        // The sender is cleared in every case; the log line appears only when there was one.
        manager.dlnaSender = null;
    }

    /**
     * Returns current DLNA transport state.
     */
    public final TransportSnapshot getPlaybackState() {
        TransportStatus status = manager.renderer.status();
        // Not DLNA, or nothing loaded, gives STOPPED. Otherwise buffering wins over playing and
        // reports TRANSITIONING; playing gives PLAYING and anything else gives PAUSED_PLAYBACK.
        String transportState = isDlnaActive() && status.loaded ? status.buffering ? "TRANSITIONING" : status.playing ? "PLAYING" : "PAUSED_PLAYBACK" : "STOPPED";
        // Position and duration read 0 outside DLNA, while volume and mute are reported either
        // way.
        return new TransportSnapshot(transportState, isDlnaActive() ? status.position : 0.0d, isDlnaActive() ? status.duration : 0.0d, volumePercent, muted);
    }

    /**
     * Maps percent plus mute to renderer volume.
     */
    public final void applyVolume() {
        if (isDlnaActive()) {
            Renderer renderer = manager.renderer;
            // For example, 40 percent gives 0.4 and mute gives 0. volumePercent itself is kept, so
            // unmuting restores 0.4.
            float volume = muted ? 0.0f : volumePercent / 100.0f;
            renderer.volume = volume;
            // The value is stored on the renderer and also posted to its handler, which applies it
            // there.
            renderer.handler.post(new UpdateTask(renderer, volume, (byte) 1));
        }
    }
}
