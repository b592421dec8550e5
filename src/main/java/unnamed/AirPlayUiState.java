/*
 * Immutable value holding the connection state, stream info and an optional error message, with
 * equals, hashCode and toString built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AirPlayUiState {
    public final ConnectionState connectionState;
    public final StreamInfo streamInfo;
    public final String errorMessage;

    public AirPlayUiState(ConnectionState connectionState, StreamInfo streamInfo, String errorMessage) {
        this.connectionState = connectionState;
        // getClass() on the argument throws NullPointerException, so a null connection state is
        // rejected at construction; streamInfo is not checked here, but equals and hashCode call
        // methods on it.
        connectionState.getClass();
        this.streamInfo = streamInfo;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirPlayUiState)) {
            return false;
        }
        AirPlayUiState state = (AirPlayUiState) other;
        return this.connectionState == state.connectionState && this.streamInfo.equals(state.streamInfo) && Intrinsics.areEqual(this.errorMessage, state.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Combined as (stateHash * 31 + streamHash) * 31 + messageHash, with a null error message
        // counting as 0, so equal objects give equal hashes.
        int result = this.connectionState.hashCode() * 31;
        int combined = (this.streamInfo.hashCode() + result) * 31;
        String message = this.errorMessage;
        return combined + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat.finish(new StringBuilder("AirPlayUiState(connectionState=").append(this.connectionState).append(", streamInfo=").append(this.streamInfo)
                .append(", errorMessage="), this.errorMessage, ")");
    }
}
