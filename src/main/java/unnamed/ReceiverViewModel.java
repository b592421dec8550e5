/*
 * Android ViewModel that holds the receiver app's screen state and passes UI actions to a
 * PlayerController. The constructor builds mutable StateFlows with read-only views, registers
 * airPlayListener on the controller, replays the controller's current state through it, and starts
 * the AirPlay service. onCleared undoes the monitoring and the listener registration. The other
 * methods build the status card from controller data, save settings and restart the server when
 * needed, move the mirror decoder to a new output surface, and route playback commands to the DLNA
 * renderer or to an AirPlay sender.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.media3.exoplayer.video.PlaceholderSurface;

import com.jalrinor.castbay.service.AirPlayService;
import com.jalrinor.castbay.service.DacpClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReceiverViewModel extends AndroidViewModel {
    /**
     * Created from the application in the constructor; every playback and status method reads or
     * drives it.
     */
    public final PlayerController airPlayManager;
    public final Descriptor settingsStore;
    /**
     * Writes go through each mutable flow, and the StateFlow beside it is the read-only view the
     * UI collects.
     */
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;
    public final MutableStateFlow mutableSettings;
    public final StateFlow settings;
    public final NetworkStateTracker networkTracker;
    public final StateFlow networkState;
    public final MutableStateFlow mutableUpdateInfo;
    public final StateFlow updateInfo;
    public final MutableStateFlow mutableRunning;
    public final StateFlow running;
    public final StateFlow updateFile;
    public final MutableStateFlow mutableStartedAt;
    public final StateFlow startedAt;
    public final MutableStateFlow mutableCrashReport;
    public final StateFlow crashReport;
    public final MutableStateFlow mutableRegistered;
    public final StateFlow registered;
    public String prefsName;
    public static final String PANEL_SETTINGS = "settings";
    public static final String PANEL_ABOUT = "about";
    public static final String PANEL_DIAGNOSTICS = "diagnostics";
    /**
     * The panel the idle screen's buttons opened over the receiver screen (a PANEL_ name), or null.
     */
    public final MutableStateFlow mutablePanel = StateFlowKt.MutableStateFlow(null);
    public final StateFlow panel = FlowKt.asStateFlow(mutablePanel);
    /**
     * Navigator is given mutablePanel, and openPanel goes through it, so a panel change is visible
     * on panel.
     */
    public final Navigator navigator = new Navigator(mutablePanel);
    public final AirPlayListener airPlayListener;
    public final Descriptor versionInfo;
    public volatile boolean receiverStarted;

    public ReceiverViewModel(Application application) {
        super(application);
        this.airPlayManager = PlayerController.INSTANCE.create(application);
        this.settingsStore = new Descriptor(application);
        // The UI state starts as Idle until the controller's current state is replayed further
        // down.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new AirPlayUiState(ConnectionState.Idle, new StreamInfo(null, 0, 0, null, null, 262143), null));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        // Settings are loaded synchronously from the store while the view model is built.
        this.mutableSettings = StateFlowKt.MutableStateFlow(this.settingsStore.loadSettings());
        this.settings = FlowKt.asStateFlow(this.mutableSettings);
        NetworkStateTracker tracker = new NetworkStateTracker(application);
        // Monitoring starts here and stops in onCleared, so the two calls have to stay paired.
        tracker.startMonitoring();
        this.networkTracker = tracker;
        this.networkState = (StateFlow) this.networkTracker.stateHolder;
        Object versionName;
        try {
            versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            // The lookup works like runCatching: a thrown error becomes a Result.Failure, which is
            // then treated as a null name.
            versionName = new Result.Failure(e);
        }
        String name = (String) (versionName instanceof Result.Failure ? null : versionName);
        // A failed lookup or a null versionName both give "?".
        String version = name == null ? "?" : name;
        this.mutableUpdateInfo = StateFlowKt.MutableStateFlow(null);
        this.updateInfo = FlowKt.asStateFlow(this.mutableUpdateInfo);
        this.mutableRunning = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.running = FlowKt.asStateFlow(this.mutableRunning);
        this.airPlayListener = new AirPlayListener(this, (byte) 0);
        // The listener is registered before it is fed manager.state, streamInfo and errorMessage,
        // so the UI starts from the controller's present state and also receives later changes;
        // onCleared removes this same instance.
        this.airPlayManager.listeners.add(this.airPlayListener);
        PlayerController manager = this.airPlayManager;
        this.airPlayListener.onStateChanged(manager.state, manager.streamInfo, manager.errorMessage);
        // The receiver service is started each time a view model is created.
        startReceiver();
        this.versionInfo = new Descriptor(version);
        application.getApplicationContext();
        application.getApplicationContext().getSharedPreferences("updates", 0);
        MutableStateFlow updateFileState = StateFlowKt.MutableStateFlow(null);
        this.updateFile = FlowKt.asStateFlow(updateFileState);
        Context cacheContext = application.getApplicationContext();
        new File(cacheContext.getCacheDir(), "updates");
        StateFlowKt.MutableStateFlow(Updates.NONE);
        StateFlowKt.MutableStateFlow(null);
        updateFileState.setValue(null);
        // elapsedRealtime is the monotonic clock since boot, so startedAt does not move when the
        // wall clock changes.
        this.mutableStartedAt = StateFlowKt.MutableStateFlow(SystemClock.elapsedRealtime());
        this.startedAt = FlowKt.asStateFlow(this.mutableStartedAt);
        this.mutableCrashReport = StateFlowKt.MutableStateFlow(null);
        this.crashReport = FlowKt.asStateFlow(this.mutableCrashReport);
        SimpleDateFormat simpleDateFormat = DateFormats.DATE_FORMAT;
        // Crash reporting is only considered when findInstaller returns non-null.
        if (DateFormats.findInstaller(this.getApplication()) != null) {
            if (((AppSettings) this.mutableSettings.getValue()).sendErrorReports) {
                this.reportCrashes(true);
            } else {
                // compareAndSet only replaces null, so an existing crash report state is left as
                // it is.
                this.mutableCrashReport.compareAndSet(null, CrashReportSkipped.INSTANCE);
            }
        }
        ReceiverDefaults defaults = ReceiverDefaults.INSTANCE;
        // registered is true when the usage_stats preferences already hold an id key.
        this.mutableRegistered = StateFlowKt.MutableStateFlow(application.getApplicationContext().getSharedPreferences("usage_stats", 0).contains("id"));
        this.registered = FlowKt.asStateFlow(this.mutableRegistered);
        this.prefsName = "settings";
    }

    @Override
    public final void onCleared() {
        this.networkTracker.stopMonitoring();
        PlayerController manager = this.airPlayManager;
        AirPlayListener listener = this.airPlayListener;
        // The same listener instance added in the constructor is removed, so the controller stops
        // calling into this view model.
        manager.listeners.remove(listener);
    }

    /**
     * Picks one card by priority: video (the DLNA or AirPlay video card from cardLookup), then
     * DLNA audio, then screen mirroring, then plain AirPlay audio. It returns null when nothing is
     * active or a looked-up card is missing. When the controller reports a volume, a Volume row is
     * appended.
     */
    public final StatusCard buildStatusCard() {
        PlayerController manager = this.airPlayManager;
        StreamInfo info = manager.streamInfo;
        boolean video = info.videoActive;
        String volumeText = null;
        StatusCard card;
        if (video) {
            card = manager.cardLookup.findCard(info.dlnaSession ? "DLNA video" : "AirPlay video");
            if (card == null) {
                return null;
            }
        } else {
            boolean audio = info.audioActive;
            // AirPlay audio without DLNA falls through to the mirroring check, and reaches the
            // AirPlay audio card only when mirroring is off.
            if (audio && info.dlnaSession) {
                card = manager.cardLookup.findCard("DLNA audio");
                if (card == null) {
                    return null;
                }
            } else if (info.mirrorActive) {
                MirrorSession mirror = manager.mirror;
                String sessionId = mirror.sessionId;
                MirrorStats stats;
                // Without a mirror session id, the card carries no stats.
                if (sessionId == null) {
                    stats = null;
                } else {
                    String codec = Formats.formatCodec(mirror.codecName);
                    int width = mirror.width;
                    int height = mirror.height;
                    Double fps = mirror.frameStats.fps();
                    Long bitrate = mirror.frameStats.bitrate();
                    long frameCount;
                    // frameCount is read under mirror.lock, the lock that setVideoSurface also
                    // holds.
                    synchronized (mirror.lock) {
                        frameCount = mirror.frameCount;
                    }
                    Double latency = mirror.latency;
                    // The cast truncates toward zero, e.g. a latency of 41.9 gives 41 ms.
                    Integer latencyMs = latency != null ? Integer.valueOf((int) latency.doubleValue()) : null;
                    stats = new MirrorStats(codec, width, height, fps, bitrate, sessionId, frameCount, latencyMs);
                }
                CardIcon icon = manager.iconProvider.icon();
                List rows = CollectionsKt.emptyList();
                SenderStats sender = manager.receiverInfo;
                // Sender and network rows are only shown while the sender's report is recent.
                if (sender != null && SystemClock.elapsedRealtime() - manager.receiverInfoTimeMs <= 3000L) {
                    // The width and height are joined with a slash, e.g. 1920/1080 fps.
                    String fpsText = sender.width + "/" + sender.height + " fps";
                    Number screen = sender.frameRate;
                    ArrayList senderParts = CollectionsKt.arrayListOf(new String[]{fpsText,
                            screen != null ? LongHash.prefixed("screen ", screen.intValue()) : null,
                            LongHash.prefixed("dropped ", sender.droppedFrames)});
                    Number rtt = sender.rttMs;
                    String rttText = rtt != null ? LongHash.surrounded(rtt.intValue(), "RTT ", " ms") : null;
                    Number loss = sender.lossPercent;
                    String lossText;
                    if (loss != null) {
                        double lossValue = loss.doubleValue();
                        // Locale.US keeps the decimal point a dot, e.g. 1.5 formats as loss 1.50%.
                        lossText = String.format(Locale.US, "loss %.2f%%",
                                Arrays.copyOf(new Object[]{Double.valueOf(lossValue)}, 1));
                    } else {
                        lossText = null;
                    }
                    Number senderBitrate = sender.bitrate;
                    String bitrateText;
                    if (senderBitrate != null) {
                        long bitrateValue = senderBitrate.longValue();
                        Number maxBitrate = sender.maxBitrate;
                        String maxText;
                        if (maxBitrate != null) {
                            // With a maximum, the text reads current / max, and each part goes
                            // through Formats.formatBytes.
                            maxText = " / ".concat(Formats.formatBytes(maxBitrate.longValue()));
                        } else {
                            maxText = null;
                        }
                        String suffix = maxText == null ? "" : maxText;
                        bitrateText = Formats.formatBytes(bitrateValue).concat(suffix);
                    } else {
                        bitrateText = null;
                    }
                    ArrayList networkParts = CollectionsKt.arrayListOf(new String[]{rttText, lossText, bitrateText});
                    // Parts are joined with a spaced middle dot, and the limit -1 places no cap on
                    // their number.
                    String senderText = CollectionsKt.joinToString(senderParts, " \u00b7 ", "", "", -1, "...", null);
                    Pair senderRow = new Pair("Sender", senderText);
                    String networkText = CollectionsKt.joinToString(networkParts, " \u00b7 ", "", "", -1, "...", null);
                    rows = CollectionsKt.listOf(new Pair[]{senderRow, new Pair("Network", networkText)});
                }
                card = new StatusCard("Screen mirroring", stats, icon, rows);
            } else {
                if (!audio) {
                    return null;
                }
                CardIcon icon = manager.iconProvider.icon();
                List rows = CollectionsKt.emptyList();
                card = new StatusCard("AirPlay audio", null, icon, rows);
            }
        }
        Number volume = manager.volume;
        if (volume != null) {
            float volumeDb = volume.floatValue();
            // Volumes at or below -30 dB show as muted. Others show one decimal, e.g. -12.34 shows
            // as -12.3 dB.
            volumeText = volumeDb <= -30.0F ? "muted"
                    : String.format(Locale.US, "%.1f dB", Arrays.copyOf(new Object[]{Float.valueOf(volumeDb)}, 1));
        }
        // Without a volume reading, the chosen card is returned unchanged.
        if (volumeText == null) {
            return card;
        }
        // A new card is built with the same title, video and audio parts, with the Volume row appended
        // after the existing rows.
        List withVolume = CollectionsKt.plus((Iterable) card.rows, new Pair("Volume", volumeText));
        String title = card.title;
        MirrorStats stats = card.video;
        CardIcon icon = card.audio;
        return new StatusCard(title, stats, icon, withVolume);
    }

    /**
     * Shows the named panel over the receiver screen; null goes back to the receiver screen.
     */
    public final void openPanel(String name) {
        navigator.open(name);
    }

    public final void reportCrashes(boolean enabled) {
        if (!enabled) {
            MutableStateFlow crashReportState = this.mutableCrashReport;
            // Disabling only marks the state CLEARED when it is still null; the report task below
            // runs either way, with the enabled flag passed in.
            crashReportState.compareAndSet(null, CrashCleanup.CLEARED);
        }
        // The crash report work runs on a named background thread, not on the caller's thread.
        BackgroundThreads.start("CastBay-crash-report", new CrashReportTask(this.getApplication(), enabled, this));
    }

    /**
     * Moves the mirror decoder's output to a new surface while holding mirror.lock. A null or
     * invalid surface is replaced by a placeholder surface, which is created on first need and
     * then cached. When the switch in place is impossible or fails, the decoder is stopped and
     * started again and the placeholder is released.
     */
    public final void setVideoSurface(Surface surface) {
        MirrorSession mirror = this.airPlayManager.mirror;
        synchronized (mirror.lock) {
            // Passing the surface already in use does nothing.
            if (mirror.surface != surface) {
                mirror.surface = surface;
                MediaCodec codec = mirror.codec;
                Surface target;
                if (surface != null && surface.isValid()) {
                    target = surface;
                } else {
                    target = mirror.placeholderSurface;
                    if (target == null) {
                        Object result;
                        try {
                            // Creating the placeholder works like runCatching: a failure is logged
                            // and leaves target null.
                            result = PlaceholderSurface.newInstance(mirror.context, false);
                        } catch (Throwable e) {
                            result = new Result.Failure(e);
                        }
                        Throwable throwable = SuccessResult.exceptionOrNull(result);
                        if (throwable != null) {
                            AppLog.INSTANCE.log(Log.WARN, "CastBayVideo", "No placeholder surface; the decoder restarts on return", throwable);
                        }
                        PlaceholderSurface placeholder = (PlaceholderSurface) (result instanceof Result.Failure ? null : result);
                        target = placeholder;
                        if (target != null) {
                            mirror.placeholderSurface = placeholder;
                        }
                    }
                }
                // With no codec or no target, the output cannot be switched in place, so the
                // decoder restart below runs.
                if (codec != null && target != null) {
                    try {
                        codec.setOutputSurface(target);
                        // Once the real surface is in use, the cached placeholder is released and
                        // cleared.
                        if (target == surface) {
                            PlaceholderSurface placeholderSurface = mirror.placeholderSurface;
                            if (placeholderSurface != null) {
                                placeholderSurface.release();
                            }
                            mirror.placeholderSurface = null;
                        }
                        return;
                    } catch (Exception e) {
                        AppLog.INSTANCE.log(Log.WARN, "CastBayVideo", "setOutputSurface failed, recreating decoder", e);
                    }
                }
                // Reached when the codec is missing, the target is missing, or setOutputSurface
                // threw; in each case the placeholder is released after the restart.
                mirror.stopDecoder();
                mirror.startDecoder();
                PlaceholderSurface placeholderSurface2 = mirror.placeholderSurface;
                if (placeholderSurface2 != null) {
                    placeholderSurface2.release();
                }
                mirror.placeholderSurface = null;
                return;
            }
        }
    }

    public final void startReceiver() {
        Context context = this.getApplication();
        Intent intent = new Intent(context, AirPlayService.class).setAction("com.jalrinor.castbay.action.START_RECEIVER");
        // From API 26, a service started while the app may be in the background must be started as
        // a foreground service; older versions use a plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(context, intent);
            return;
        }
        context.startService(intent);
    }

    public final void stopReceiver() {
        Context context = this.getApplication();
        // The stop request goes to the service as a plain startService with the stop action, and
        // then the controller is stopped directly.
        context.startService(new Intent(context, AirPlayService.class).setAction("com.jalrinor.castbay.action.STOP_RECEIVER"));
        this.airPlayManager.stop();
    }

    /**
     * Applies transform to the current settings, and an equal result changes nothing. Otherwise
     * the new settings are published, written to SharedPreferences with apply, which saves to disk
     * asynchronously, and the AirPlay server is restarted if a setting that needs a restart
     * changed while it is running.
     */
    public final void updateSettings(Callback transform) {
        MutableStateFlow settingsState = this.mutableSettings;
        AppSettings previous = (AppSettings) settingsState.getValue();
        AppSettings updated = (AppSettings) transform.invoke(previous);
        if (!Intrinsics.areEqual(updated, previous)) {
            settingsState.setValue(updated);
            Descriptor store = this.settingsStore;
            SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
            // A blank or whitespace-only device name is saved as CastBay, while the in-memory
            // settings keep the name as typed.
            String deviceName = StringsKt.trim((CharSequence) updated.deviceName).toString();
            if (StringsKt.isBlank(deviceName)) {
                DefaultsEntry fallback = DeviceDefaults.FALLBACK;
                deviceName = "CastBay";
            }
            // The keys require_password, start_on_boot and audio_latency are removed on each save.
            editor.putString("device_name", deviceName).putBoolean("append_tv_name", updated.appendTvName)
                    .putString("resolution", updated.resolution).putString("frame_rate", updated.frameRate)
                    .putString("video_codec", updated.videoCodec).putString("pin", updated.pin)
                    .putString("access", updated.access).remove("require_password")
                    .putBoolean("allow_takeover", updated.allowTakeover).putBoolean("dlna_enabled", updated.dlnaEnabled)
                    .remove("start_on_boot").putBoolean("show_stats", updated.showStats)
                    .putString("picture_mode", updated.pictureMode).putBoolean("show_lyrics", updated.showLyrics)
                    .putString("language", updated.language).putBoolean("check_updates", updated.checkUpdates)
                    .putBoolean("send_error_reports", updated.sendErrorReports)
                    .putString("screen_saver", updated.screenSaver).remove("audio_latency").apply();
            // Both sides get the same fixed values for the trailing settings, so only the leading ones decide on a restart.
            if (!AppSettings.copy$default(updated, null, false, null, null, null, null, null, false, false, false, "Fit",
                    false, "system", false, "burnin", 1023)
                    .equals(AppSettings.copy$default(previous, null, false, null, null, null, null, null, false, false,
                            false, "Fit", false, "system", false, "burnin", 1023))) {
                PlayerController manager = this.airPlayManager;
                ConnectionState state = manager.state;
                // In the Idle and Error states no restart is done; in any other state the server
                // is stopped and started with the new settings.
                if (state != ConnectionState.Idle && state != ConnectionState.Error) {
                    AppLog.INSTANCE.log(Log.DEBUG, "AirPlayManager", "Restarting AirPlay server to apply settings", null);
                    manager.stop();
                    manager.start(updated);
                }
            }
        }
    }

    /**
     * The music screen's play/pause, next and previous. A DLNA session plays here, so its play/pause
     * is the renderer's; an AirPlay sender is sent the command.
     */
    public final void remoteControl(DacpClient.Command command) {
        PlayerController manager = this.airPlayManager;
        if (manager.dlnaSession.isDlnaActive()) {
            // With DLNA active, only PLAY_PAUSE acts: it sets the rate to 0 while playing and to 1
            // otherwise. Other commands are ignored.
            if (command == DacpClient.Command.PLAY_PAUSE) {
                manager.renderer.setRate(manager.renderer.state.playing ? 0.0F : 1.0F);
            }
            return;
        }
        // Without DLNA, the command goes to the sender through the DACP client.
        manager.dacpClient.send(command);
    }

    /**
     * The music screen's rewind and fast-forward: 10 s back or on from where playback is now.
     */
    public final void skipMusic(boolean forward) {
        PlayerController manager = this.airPlayManager;
        // In DLNA mode the position comes from the renderer; otherwise it comes from the track's
        // position at the current elapsed realtime.
        double position = manager.dlnaSession.isDlnaActive() ? manager.renderer.state.position
                : manager.streamInfo.track.positionAt(SystemClock.elapsedRealtime());
        // The result is clamped at 0, e.g. a rewind at 4 s seeks to 0, not -6.
        seekMusic(Math.max(position + (forward ? 10.0 : -10.0), 0.0));
    }

    /**
     * The music screen's slider: moves playback to the given second.
     */
    public final void seekMusic(double seconds) {
        PlayerController manager = this.airPlayManager;
        if (manager.dlnaSession.isDlnaActive()) {
            // DLNA seeks are posted to the renderer's handler as an UpdateTask carrying the
            // position as float seconds, so they run on that handler's thread.
            manager.renderer.handler.post(new UpdateTask(manager.renderer, (float) seconds, (byte) 2));
            return;
        }
        // For an AirPlay sender, the seek is sent through the DACP client in seconds.
        manager.dacpClient.seek(seconds);
    }
}
