package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind chooses the behavior. 0 plays a focus sound for the target view, and any other value draws
 * a label from the target's content.
 */
public final class FocusSoundEffectHandler implements Function2 {
    public final byte kind;
    public final Object target;

    public FocusSoundEffectHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    int direction = ((FocusEvent) obj).direction;
                    boolean booleanValue = (Boolean) obj2;
                    Integer soundDirection = FocusDirections.toSoundDirection(direction);
                    // Directions that have no sound mapping play nothing.
                    if (soundDirection != null) {
                        int intValue = soundDirection;
                        // API 31 and newer take the sound with the boolean (a repeated move). Older
                        // versions map the direction through SoundEffectConstants.
                        int effect = Build.VERSION.SDK_INT >= 31 ? SoundEffectConstants.getConstantForFocusDirection(intValue, booleanValue)
                                : SoundEffectConstants.getContantForFocusDirection(intValue);
                        ((View) target).playSoundEffect(effect);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // When shouldExecute is false, the group is skipped and its earlier output is
                    // kept.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        TextComposables.label(((ContentHolder) target).content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
