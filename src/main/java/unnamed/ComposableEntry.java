package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableEntry implements Function2 {

    public final String label;
    public final Object value;
    public final List options;
    public final Function3 leading;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final int changed;
    public final byte defaults;

    public ComposableEntry(String label, Object value, List options, Function3 leading, Modifier modifier, Function1 onSelect, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.options = options;
        this.leading = leading;
        this.modifier = modifier;
        this.onSelect = onSelect;
        // The change flags keep all their bits; the default mask (one bit for each of the six
        // parameters) fits a byte.
        this.changed = changed;
        this.defaults = (byte)defaults;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is forced on in changed before updateChangedFlags; defaults goes to choiceSetting
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreenKt.choiceSetting(label, value, options, leading, modifier, onSelect, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
