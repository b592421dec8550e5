package unnamed

import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.KeyEvent.KEYCODE_NUMPAD_ENTER
import androidx.compose.ui.input.key.KeyEvent

/**
 * ConditionalModifier's key handler (onKeyEvent): while enabled, a D-pad centre or Enter press
 * released before the long-press timeout runs the action and is consumed.
 */
class ComposedModifier(val longPressTimeout: Long, val action: () -> Unit, val enabled: Boolean) : Callback {
    override fun invoke(p1: Any?): Any {
        val event = (p1 as KeyEvent).nativeKeyEvent
        if (!enabled || event.keyCode !in setOf(KEYCODE_DPAD_CENTER, KEYCODE_ENTER, KEYCODE_NUMPAD_ENTER)) return false
        if (event.action != ACTION_UP || event.eventTime - event.downTime >= longPressTimeout) return false
        action()
        return true
    }
}
