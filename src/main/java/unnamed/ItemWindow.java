/*
 * Describes one laid-out item: its index, key, lane, span, axis sizes, placeables and positioning.
 */
package unnamed;

import java.util.List;

public interface ItemWindow {
    void position(int mainOffset, int crossOffset, int layoutSize);

    long getOffset(int index);

    int getMainAxisSize();

    int getCrossAxisSize();

    int getLane();

    void reset();

    List getPlaceables();

    int getIndex();

    Object getKey();

    int getSpan();
}
