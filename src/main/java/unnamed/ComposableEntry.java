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

    public final String name;
    public final Object value;
    public final List items;
    public final Function3 type;
    public final Modifier mode;
    public final Function1 owner;
    public final int code;
    public final byte level;

    public ComposableEntry(String label, Object value, List options, Function3 leading, Modifier modifier, Function1 onSelect, int changed, int defaults) {
        this.name = label;
        this.value = value;
        this.items = options;
        this.type = leading;
        this.mode = modifier;
        this.owner = onSelect;
        // The change flags keep all their bits; the default mask (one bit for each of the six
        // parameters) fits a byte.
        this.code = changed;
        this.level = (byte)defaults;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is forced on in code before updateChangedFlags; level goes to choiceSetting
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(code | 1);
        SettingsScreenKt.choiceSetting(name, value, items, type, mode, owner, composer, flags, level);
        return Unit.INSTANCE;
    }
}
