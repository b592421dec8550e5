/*
 * Turns a button press into one call on a shared action, choosing the argument by kind. The same
 * Function1 takes a Boolean for the skip kinds and a DacpClient.Command for the track kinds, so
 * the caller must pair each kind with a matching action.
 */
package unnamed;

import com.jalrinor.castbay.service.DacpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The playback buttons: 5 skip back (onSkip(false)), 6 previous track, 7 play/pause, 8 next track
 * (remote-control commands), 9 skip ahead (onSkip(true)).
 */
public final class PlaybackButtonAction implements Function0 {
    public final Function1 action;
    public final byte kind;

    public PlaybackButtonAction(Function1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                action.invoke(Boolean.FALSE);
                break;
            case 6:
                action.invoke(DacpClient.Command.PREVIOUS);
                break;
            case 7:
                action.invoke(DacpClient.Command.PLAY_PAUSE);
                break;
            case 8:
                action.invoke(DacpClient.Command.NEXT);
                break;
            // Every kind other than 5 to 8, not just 9, skips ahead.
            default:
                action.invoke(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
