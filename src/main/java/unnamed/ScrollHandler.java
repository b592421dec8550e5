package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scroll scope of a SwitchController (Compose's default scrollable state keeps its own
 * private): each scroll goes to the controller's source, and the direction of the last one is kept.
 */
public final class ScrollHandler implements ScrollScope {
    public final SwitchController state;

    public ScrollHandler(SwitchController state) {
        this.state = state;
    }

    @Override
    public final float scrollBy(float pixels) {
        if (Float.isNaN(pixels)) {
            return 0.0f;
        }
        float delta = state.dispatchRawDelta(pixels);
        state.isLastScrollForwardState.setValue(Boolean.valueOf(delta > 0.0f));
        state.isLastScrollBackwardState.setValue(Boolean.valueOf(delta < 0.0f));
        return delta;
    }
}
