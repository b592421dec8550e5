/*
 * Serves two roles chosen by kind, with the three generic fields holding that role's arguments.
 * Kind 8 replays a deviceNameField call with its saved flags. Any other kind draws a refresh
 * button whose label follows the scanning state. Pressing it sets scanning to true and replaces
 * the devices state with a snapshot of the AirPlay manager's device list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalrinor.castbay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 7 is the paired-devices card's content: a button that reads the paired devices again (the
 * scanning flag dims it for a moment); kind 8 restarts SettingsScreenKt.deviceNameField.
 */
public final class TripleLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public TripleLambda(String name, Modifier modifier, Function1 onValueChange, int changed, byte kind) {
        this.kind = kind;
        this.first = name;
        this.second = modifier;
        this.third = onValueChange;
        this.changed = changed;
    }

    /**
     * Constructor for the button role. changed stays 0 because that role reads the flags Compose
     * passes to invoke.
     */
    public TripleLambda(ReceiverViewModel model, Object devicesState, MutableState scanning, byte kind) {
        this.kind = kind;
        this.first = model;
        this.second = devicesState;
        this.third = scanning;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // Kind 8 ignores changedArg and passes its saved flags with bit 0 set, so deviceNameField
        // runs its body.
        if (kind == 8) {
            SettingsScreenKt.deviceNameField((String) first, (Modifier) second, (Function1) third, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            ReceiverViewModel model = (ReceiverViewModel) first;
            MutableState devices = (MutableState) second;
            MutableState scanning = (MutableState) third;
            // Reading scanning during composition subscribes this content, so a change of the flag
            // recomposes the label and the dimmed state.
            boolean busy = (Boolean) scanning.getValue();
            String label = StringResources_androidKt.stringResource(busy ? R.string.device_scanning : R.string.device_refresh, c, 0);
            Buttons.primaryButton(label, null, busy, false, () -> {
                scanning.setValue(Boolean.TRUE);
                // Both states are set in the same callback, so the busy label and the new list
                // reach the screen together.
                devices.setValue(model.airPlayManager.deviceList.snapshot());
                return Unit.INSTANCE;
            }, c, 0, 10);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
