/*
 * The onSelect callback for two settings choices, chosen by kind: whether one listed sender is
 * allowed, or the access mode. Both write through the view model and set a MutableState that the
 * screen reads.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A choice's onSelect: kind 14 the access mode ("password" opens the password editor first, the
 * mode is saved with the password), kind 13 a sender allowed or blocked (PlayerController.deviceList).
 */
public final class SelectionCallback implements Function1 {
    public final byte kind;
    public final ReceiverViewModel model;
    public final Object target;
    public final MutableState state;

    public SelectionCallback(ReceiverViewModel model, Object target, Object state, byte kind) {
        this.kind = kind;
        this.model = model;
        this.target = target;
        this.state = (MutableState) state;
    }

    @Override
    public final Object invoke(Object value) {
        // The device list is read again after the change, so the state holds the stored records
        // plus any sender still waiting.
        if (kind == 13) {
            DeviceEntry entry = (DeviceEntry) target;
            model.airPlayManager.deviceList.setEnabled(entry, (Boolean) value);
            state.setValue(model.airPlayManager.deviceList.snapshot());
            return Unit.INSTANCE;
        }
        String access = (String) value;
        // Choosing password only opens the editor by setting the state; the setting is not changed
        // here.
        if (access.equals("password")) {
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        state.setValue(Boolean.FALSE);
        // copy$default keeps the current values of the fields its mask marks as defaulted and
        // takes the others from the arguments given.
        model.updateSettings(o -> AppSettings.copy$default((AppSettings) o, null, false, null, null, null, null, access,
                false, false, false, null, false, null, false, null, 0x1FFFF & ~128));
        return Unit.INSTANCE;
    }
}
