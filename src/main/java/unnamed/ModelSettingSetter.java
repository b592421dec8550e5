/*
 * Turns a settings control's new value into a stored setting, with kind, fixed at construction,
 * picking the target. Kind 3 leaves AppSettings alone and edits preferences and the model's
 * registered state. Kind 15 rebuilds AppSettings through the full constructor and also calls
 * reportCrashes. Every other kind goes through set, which returns a copy of the current
 * AppSettings with one field replaced and hands it to updateSettings.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings control's setter: kind picks the setting the new value is written to, through
 * ReceiverViewModel.updateSettings (kind 3, usage stats, lives in the "usage_stats" preferences).
 */
public final class ModelSettingSetter implements Function1 {
    public final byte kind;
    public final ReceiverViewModel model;

    public ModelSettingSetter(ReceiverViewModel model, byte kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3: {
                // Registered means the "usage_stats" preferences hold an "id".
                boolean on = (Boolean) value;
                SharedPreferences prefs = model.getApplication().getSharedPreferences("usage_stats", 0);
                if (on) {
                    // Each switch-on stores a fresh random id, so turning usage stats off and on
                    // again leaves a different id from before.
                    prefs.edit().putString("id", UUID.randomUUID().toString()).apply();
                } else {
                    prefs.edit().remove("id").apply();
                }
                model.mutableRegistered.setValue(on);
                return Unit.INSTANCE;
            }
            case 15: {
                boolean on = (Boolean) value;
                model.updateSettings(o -> withReports((AppSettings) o, on));
                // The flag goes to reportCrashes right after updateSettings has been handed the
                // change.
                model.reportCrashes(on);
                return Unit.INSTANCE;
            }
            default:
                model.updateSettings(o -> set((AppSettings) o, value));
                return Unit.INSTANCE;
        }
    }

    /**
     * Copies the fifteen leading fields of s in order and puts on in the sixteenth and last place.
     */
    private static AppSettings withReports(AppSettings s, boolean on) {
        return new AppSettings(s.deviceName, s.appendTvName, s.resolution, s.frameRate, s.videoCodec, s.pin, s.access,
                s.allowTakeover, s.dlnaEnabled, s.showStats, s.pictureMode, s.showLyrics, s.language, s.checkUpdates,
                s.screenSaver, on);
    }

    private AppSettings set(AppSettings s, Object value) {
        // A value of the wrong type becomes null text or false instead of throwing.
        String text = value instanceof String ? (String) value : null;
        boolean on = value instanceof Boolean && (Boolean) value;
        // 0x1FFFF is seventeen one-bits. In Kotlin's $default convention, a set bit makes copy
        // ignore the passed argument and keep s's own value. Each case clears exactly one bit, for
        // example case 4's all & ~2 is 0x1FFFD. The other nulls and falses are therefore only
        // placeholders.
        int all = 0x1FFFF;
        switch (kind) {
            case 4:
                return AppSettings.copy$default(s, text, false, null, null, null, null, null, false, false, false, null, false, null, false, null, all & ~2);
            case 5:
                return AppSettings.copy$default(s, null, on, null, null, null, null, null, false, false, false, null, false, null, false, null, all & ~4);
            case 6:
                return AppSettings.copy$default(s, null, false, null, null, null, null, null, false, on, false, null, false, null, false, null, all & ~512);
            case 7:
                // The takeover choice arrives as its option text.
                return AppSettings.copy$default(s, null, false, null, null, null, null, null, "Let it take over".equals(text), false, false, null, false, null, false, null, all & ~256);
            case 8:
                return AppSettings.copy$default(s, null, false, null, null, null, null, null, false, false, on, null, false, null, false, null, all & ~1024);
            case 9:
                return AppSettings.copy$default(s, null, false, null, null, null, null, null, false, false, false, null, on, null, false, null, all & ~4096);
            case 10:
                return AppSettings.copy$default(s, null, false, null, null, null, null, null, false, false, false, text, false, null, false, null, all & ~2048);
            case 11:
                return AppSettings.copy$default(s, null, false, null, null, null, null, null, false, false, false, null, false, null, false, text, all & ~32768);
            case 12:
                return AppSettings.copy$default(s, null, false, text, null, null, null, null, false, false, false, null, false, null, false, null, all & ~8);
            case 13:
                return AppSettings.copy$default(s, null, false, null, text, null, null, null, false, false, false, null, false, null, false, null, all & ~16);
            default:
                // Any kind without its own case here ends up writing text in the videoCodec place.
                return AppSettings.copy$default(s, null, false, null, null, text, null, null, false, false, false, null, false, null, false, null, all & ~32);
        }
    }
}
