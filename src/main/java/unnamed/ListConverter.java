/*
 * Single-method callback that turns a List into a result of any type.
 */
package unnamed;

import java.util.List;

public interface ListConverter {
    Object convert(List list);
}
