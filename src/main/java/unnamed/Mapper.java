/*
 * Single-method callback that produces a value from a measure scope and its layout constraints.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public interface Mapper {
	Object map(MeasureScope scope, Constraints constraints);
}
