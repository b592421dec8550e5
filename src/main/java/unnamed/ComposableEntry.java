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

    public ComposableEntry(String category, Object value, List book, Function3 type, Modifier mode, Function1 onClick, int resId, int renditionId) {
        this.name = category;
        this.value = value;
        this.items = book;
        this.type = type;
        this.mode = mode;
        this.owner = onClick;
        // The change flags keep all their bits; the default mask (one bit for each of the six
        // parameters) fits a byte.
        this.code = resId;
        this.level = (byte)renditionId;
    }

    public final Object invoke(Object composer, Object i2) {
        Composer c = (Composer)composer;
        ((Integer)i2).intValue();
        // Bit 0 is forced on in code before updateChangedFlags; level goes to choiceSetting
        // unchanged.
        int changedValue = RecomposeScopeImplKt.updateChangedFlags(code | 1);
        SettingsScreenKt.choiceSetting(name, value, items, type, mode, owner, c, changedValue, level);
        return Unit.INSTANCE;
    }
}
