package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalrinor.castbay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The reset card's button, in two steps: the first press asks to confirm (for a few seconds), the
 * second returns every setting to its default and applies it through onReset.
 */
public final class ResetContent implements Function2 {
    public final AppSettings settings;
    public final ReceiverViewModel model;
    public final Function0 onReset;
    public final MutableState confirmReset;

    public ResetContent(AppSettings settings, ReceiverViewModel model, Function0 onReset, MutableState confirmReset) {
        this.settings = settings;
        this.model = model;
        this.onReset = onReset;
        this.confirmReset = confirmReset;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        int flags = (Integer) changedArg;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            boolean confirming = (Boolean) confirmReset.getValue();
            String label = StringResources_androidKt.stringResource(confirming ? R.string.action_reset_confirm : R.string.action_reset, c, 0);
            Buttons.primaryButton(label, null, false, false, () -> {
                if (!(Boolean) confirmReset.getValue()) {
                    confirmReset.setValue(Boolean.TRUE);
                } else {
                    confirmReset.setValue(Boolean.FALSE);
                    reset(model);
                    onReset.invoke();
                }
                return Unit.INSTANCE;
            }, c, 0, 10);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears the "settings" preferences and saves what the store then reads: its defaults.
     */
    public static void reset(ReceiverViewModel model) {
        ((SharedPreferences) model.settingsStore.preferences).edit().clear().commit();
        AppSettings defaults = model.settingsStore.loadSettings();
        model.updateSettings(o -> defaults);
    }
}
