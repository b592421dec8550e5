package unnamed;

import java.util.List;

public final class ComposableEntry implements ResponseBuilder {

    public final String name;
    public final Object value;
    public final List items;
    public final ValueType type;
    public final ModifierChain mode;
    public final ClickHandler owner;
    public final short code;
    public final byte level;

    public ComposableEntry(String category, Object value, List book, ValueType type, ModifierChain mode, ClickHandler onClick, int resId, int renditionId) {
        this.name = category;
        this.value = value;
        this.items = book;
        this.type = type;
        this.mode = mode;
        this.owner = onClick;
        // Narrowed to short and byte, so out-of-range values wrap: 40000 becomes -25536.
        this.code = (short)resId;
        this.level = (byte)renditionId;
    }

    public final Object invoke(Object composer, Object i2) {
        ComposeContext c = (ComposeContext)composer;
        ((Integer)i2).intValue();
        // Bit 0 is forced on in code before updateChangedFlags; level goes to choiceSetting
        // unchanged.
        int changedValue = RuntimeHelpers.updateChangedFlags(code | 1);
        SettingsScreenKt.choiceSetting(name, value, items, type, mode, owner, c, changedValue, level);
        return UnitValue.INSTANCE;
    }
}
