package unnamed;

import java.util.List;

/**
 * ListActionTask's steps: the pick (the list's first item, none from an empty list) and handing it
 * to the target.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static ListItem pickItem(List items) {
        return items.isEmpty() ? null : (ListItem) items.get(0);
    }

    public static void applyItem(ListTarget target, int code, ListItem item) {
        target.apply(code, item);
    }
}
