/*
 * A two-argument callback whose work is chosen by kind. Kind 0 takes a FocusEvent and a repeat
 * flag and plays the system focus-navigation sound on the target View. Any other kind composes a
 * label from the target ContentHolder's content. Both branches return Unit.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusSoundEffectHandler implements Function2 {
    /**
     * 0 selects the focus sound; any other value selects the label composition.
     */
    public final byte kind;
    public final Object target;

    public FocusSoundEffectHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Kind 0 expects a FocusEvent and a Boolean, and other argument types throw
                    // ClassCastException.
                    int direction = ((FocusEvent) arg1).direction;
                    boolean repeating = (Boolean) arg2;
                    Integer soundDirection = FocusDirections.toSoundDirection(direction);
                    // A direction with no sound mapping gives null, and then nothing is played.
                    if (soundDirection != null) {
                        int soundDirectionValue = soundDirection;
                        // API 31 and newer take the sound with repeating (a repeated move). Older
                        // versions map the direction through SoundEffectConstants.
                        int effect = Build.VERSION.SDK_INT >= 31 ? SoundEffectConstants.getConstantForFocusDirection(soundDirectionValue, repeating)
                                : SoundEffectConstants.getContantForFocusDirection(soundDirectionValue);
                        ((View) target).playSoundEffect(effect);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    // The body runs when shouldExecute agrees; otherwise skipToGroupEnd keeps the
                    // previous label output.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        TextComposables.label(((ContentHolder) target).content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
