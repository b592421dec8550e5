/*
 * Holds one of two sources: the "settings" shared preferences opened from a context, or a bare
 * version string. Each constructor sets one of the two fields and leaves the other null.
 * loadSettings turns the stored preferences into a single AppSettings and fills every missing key
 * with its default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.text.StringsKt;

/**
 * The settings store on the "settings" preferences, or the app's version where built from one.
 */
public final class Descriptor {
    public final Object preferences;
    public final String version;

    public Descriptor(Context context) {
        // Mode 0 is private mode. The field is typed Object, so loadSettings has to cast it back.
        this.preferences = context.getSharedPreferences("settings", 0);
        this.version = null;
    }

    public Descriptor(String version) {
        this.preferences = null;
        this.version = version;
    }

    /**
     * Needs an instance built by the context constructor, because the version constructor leaves
     * preferences null.
     */
    public final AppSettings loadSettings() {
        SharedPreferences prefs = (SharedPreferences) this.preferences;
        String fallback = DeviceDefaults.FALLBACK.value;
        String deviceName = prefs.getString("device_name", fallback);
        // A stored name that is empty or only whitespace falls back to the default, the same as a
        // missing one. For example, "  " gives the fallback name.
        return new AppSettings(StringsKt.isBlank(deviceName) ? fallback : deviceName,
                prefs.getBoolean("append_tv_name", false), prefs.getString("resolution", "Auto"),
                prefs.getString("frame_rate", "Auto"), prefs.getString("video_codec", "Auto"),
                prefs.getString("pin", ""), prefs.getString("access", "open"),
                prefs.getBoolean("allow_takeover", true), prefs.getBoolean("dlna_enabled", true),
                prefs.getBoolean("show_stats", false), prefs.getString("picture_mode", "Fit"),
                prefs.getBoolean("show_lyrics", true), prefs.getString("language", "system"),
                prefs.getBoolean("check_updates", false), prefs.getString("screen_saver", "burnin"),
                prefs.getBoolean("send_error_reports", false));
    }
}
