/*
 * Holds one immutable snapshot of the receiver's settings, together with the fixed option lists
 * the settings screen chooses from. Changes go through copy$default, which builds a new instance
 * and takes each field either from an existing one or from a given value according to a bit mask.
 * equals and hashCode cover all sixteen fields. The receiver's advertised name is derived on
 * demand from deviceName, appendTvName and the device model.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * The receiver's settings, as saved in the "settings" preferences.
 */
public final class AppSettings {
    public static final AppSettingsCompanion Companion = new AppSettingsCompanion();
    /**
     * Each list keeps the order of the array it was built from, so its first entry is the first
     * option shown.
     */
    public static final List accessOptions = CollectionsKt.listOf(new String[]{"open", "pin", "confirm", "password"});
    /**
     * These match what MainActivity reads from the "language" preference: "system" keeps the
     * device locale, and any other value is applied as a language tag.
     */
    public static final List languageOptions = CollectionsKt.listOf(new String[]{"system", "en", "zh"});
    public static final List resolutionOptions = CollectionsKt.listOf(new String[]{"Auto", "720p", "1080p", "1440p", "4K"});
    public static final List frameRateOptions = CollectionsKt.listOf(new String[]{"Auto", "30 FPS", "60 FPS"});
    public static final List codecOptions = CollectionsKt.listOf(new String[]{"Auto", "H.264", "H.265"});
    public static final List pictureOptions = CollectionsKt.listOf(new String[]{"Fit", "Fill", "Stretch"});
    public static final List screenSaverOptions = CollectionsKt.listOf(new String[]{"burnin", "off"});
    public final String deviceName;
    public final boolean appendTvName;
    public final String resolution;
    public final String frameRate;
    public final String videoCodec;
    public final String pin;
    public final String access;
    public final boolean allowTakeover;
    public final boolean dlnaEnabled;
    public final boolean showStats;
    public final String pictureMode;
    public final boolean showLyrics;
    public final String language;
    public final boolean checkUpdates;
    public final String screenSaver;
    public final boolean sendErrorReports;

    public AppSettings(String deviceName, boolean appendTvName, String resolution, String frameRate, String videoCodec,
            String pin, String access, boolean allowTakeover, boolean dlnaEnabled, boolean showStats, String pictureMode,
            boolean showLyrics, String language, boolean checkUpdates, String screenSaver, boolean sendErrorReports) {
        this.deviceName = deviceName;
        this.appendTvName = appendTvName;
        this.resolution = resolution;
        this.frameRate = frameRate;
        this.videoCodec = videoCodec;
        this.pin = pin;
        this.access = access;
        this.allowTakeover = allowTakeover;
        this.dlnaEnabled = dlnaEnabled;
        this.showStats = showStats;
        this.pictureMode = pictureMode;
        this.showLyrics = showLyrics;
        this.language = language;
        this.checkUpdates = checkUpdates;
        this.screenSaver = screenSaver;
        this.sendErrorReports = sendErrorReports;
    }

    /**
     * Kotlin's copy with defaults: bit i + 1 of mask set keeps this field's value i from settings,
     * a clear bit takes the given value (sendErrorReports, which has none, becomes false).
     */
    public static AppSettings copy$default(AppSettings settings, String deviceName, boolean appendTvName,
            String resolution, String frameRate, String videoCodec, String pin, String access, boolean allowTakeover,
            boolean dlnaEnabled, boolean showStats, String pictureMode, boolean showLyrics, String language,
            boolean checkUpdates, String screenSaver, int mask) {
        // Worked masks: 0x1FFFE sets every bit from 1 to 16 and returns a copy equal to settings.
        // 0x1FFFC clears only bit 1 (value 2), so it takes the given deviceName and keeps every
        // other field from settings.
        return new AppSettings((mask & 2) != 0 ? settings.deviceName : deviceName,
                (mask & 4) != 0 ? settings.appendTvName : appendTvName,
                (mask & 8) != 0 ? settings.resolution : resolution,
                (mask & 16) != 0 ? settings.frameRate : frameRate,
                (mask & 32) != 0 ? settings.videoCodec : videoCodec,
                (mask & 64) != 0 ? settings.pin : pin,
                (mask & 128) != 0 ? settings.access : access,
                (mask & 256) != 0 ? settings.allowTakeover : allowTakeover,
                (mask & 512) != 0 ? settings.dlnaEnabled : dlnaEnabled,
                (mask & 1024) != 0 ? settings.showStats : showStats,
                (mask & 2048) != 0 ? settings.pictureMode : pictureMode,
                (mask & 4096) != 0 ? settings.showLyrics : showLyrics,
                (mask & 8192) != 0 ? settings.language : language,
                (mask & 16384) != 0 ? settings.checkUpdates : checkUpdates,
                (mask & 32768) != 0 ? settings.screenSaver : screenSaver,
                (mask & 65536) != 0 ? settings.sendErrorReports : false);
    }

    /**
     * The name the receiver goes by: the device name, followed by the TV's name when appendTvName is on.
     */
    public final String receiverName() {
        // The two parts are joined with a single space; for example, deviceName "Living Room" and
        // model "X1" give "Living Room X1".
        return appendTvName ? deviceName + " " + tvNameLabel() : deviceName;
    }

    /**
     * The TV's name the device name can be followed by: the device's model.
     */
    public final String tvNameLabel() {
        // Read from Build.MODEL on every call and never stored, so it plays no part in equals or
        // hashCode.
        return android.os.Build.MODEL;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettings)) {
            return false;
        }
        AppSettings o = (AppSettings) other;
        // Strings are compared with Objects.equals, so two null fields count as equal. Booleans
        // are compared with ==.
        return Objects.equals(deviceName, o.deviceName) && appendTvName == o.appendTvName
                && Objects.equals(resolution, o.resolution) && Objects.equals(frameRate, o.frameRate)
                && Objects.equals(videoCodec, o.videoCodec) && Objects.equals(pin, o.pin)
                && Objects.equals(access, o.access) && allowTakeover == o.allowTakeover
                && dlnaEnabled == o.dlnaEnabled && showStats == o.showStats
                && Objects.equals(pictureMode, o.pictureMode) && showLyrics == o.showLyrics
                && Objects.equals(language, o.language) && checkUpdates == o.checkUpdates
                && Objects.equals(screenSaver, o.screenSaver) && sendErrorReports == o.sendErrorReports;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the sixteen fields equals compares, in field order, so equal snapshots
        // always have equal hashes.
        return Objects.hash(deviceName, appendTvName, resolution, frameRate, videoCodec, pin, access, allowTakeover,
                dlnaEnabled, showStats, pictureMode, showLyrics, language, checkUpdates, screenSaver, sendErrorReports);
    }
}
