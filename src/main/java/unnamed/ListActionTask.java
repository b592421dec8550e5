/*
 * A zero-argument task that picks one item from items through CommonUtils.pickItem. When an item
 * is found, it applies the item to target with code 3 for kind 0, or code 1 for any other kind. A
 * null pick does nothing. The task always returns Unit, so callers get no sign of whether anything
 * was applied.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListActionTask implements Function0 {
    public final byte kind;
    public final List items;
    public final ListTarget target;

    public ListActionTask(List items, ListTarget target, byte kind) {
        this.kind = kind;
        this.items = items;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ListItem item = CommonUtils.pickItem(this.items);
                if (item != null) {
                    CommonUtils.applyItem(this.target, 3, item);
                }
                return unit;
            }
            default: {
                ListItem item = CommonUtils.pickItem(this.items);
                if (item != null) {
                    CommonUtils.applyItem(this.target, 1, item);
                }
                return unit;
            }
        }
    }
}
