package unnamed;

import androidx.compose.runtime.MutableIntState;

/**
 * What ComposeActionRunner kind 17 (a scroll state's delta step) uses of ScrollState, whose value,
 * maximum and rounding accumulator are private.
 */
public class ScrollOffsetState {
    public MutableIntState value;
    public MutableIntState maxValue;
    public float accumulator;
}
