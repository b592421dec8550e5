/*
 * Relays controller state changes to a target chosen by kind. The switch has only a default
 * branch, so every kind treats the target as a ReceiverViewModel.
 */
package unnamed;

/**
 * Listener on the PlayerController's state. Kind 0 feeds a ReceiverViewModel's UI state.
 */
public final class AirPlayListener {
    public final Object target;
    public final byte kind;

    public AirPlayListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onStateChanged(ConnectionState state, StreamInfo streamInfo, String errorMessage) {
        switch (kind) {
            default:
                ReceiverViewModel model = (ReceiverViewModel) target;
                // Each change publishes a fresh AirPlayUiState, so observers see the state, stream
                // info and error message together.
                model.mutableUiState.setValue(new AirPlayUiState(state, streamInfo, errorMessage));
                // Running is true for every state except Idle and Error, so a failed session
                // counts as not running.
                model.mutableRunning.setValue(state != ConnectionState.Idle && state != ConnectionState.Error);
        }
    }
}
