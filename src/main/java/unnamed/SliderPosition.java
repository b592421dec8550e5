/*
 * Supplies a captured position, held in seconds as a double, narrowed to a float each time it is
 * invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The slider's current position in seconds.
 */
public final class SliderPosition implements Function0 {
    public final double position;

    public SliderPosition(double position) {
        this.position = position;
    }

    @Override
    public Object invoke() {
        return (float) position;
    }
}
