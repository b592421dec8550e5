// Suspending steps the screens' effect lambdas (Java classes implementing the suspend
// Function2 of LaunchedEffect) end in: each is called with the effect's own continuation.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.resume
import kotlinx.coroutines.withContext
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object Effects {
    /** Waits on the main looper's clock, the one the screens' frames run on. */
    private suspend fun sleep(millis: Long) = suspendCancellableCoroutine<Unit> { continuation ->
        val handler = Handler(Looper.getMainLooper())
        val wake = Runnable { continuation.resume(Unit) }
        handler.postDelayed(wake, millis)
        continuation.invokeOnCancellation { handler.removeCallbacks(wake) }
    }

    /** Runs body every periodMillis until the effect leaves the composition. */
    @JvmStatic suspend fun loop(periodMillis: Long, body: Runnable) {
        while (true) { sleep(periodMillis); body.run() }
    }

    /** Runs body once after delayMillis. */
    @JvmStatic suspend fun after(delayMillis: Long, body: Runnable) { sleep(delayMillis); body.run() }

    /** The value of block, computed off the main thread. */
    @JvmStatic suspend fun <T> io(block: Callable<T>): T = withContext(Dispatchers.IO) { block.call() }

    /** state.value = what the suspending loader (a LaunchedEffect-shaped Function2) returns. */
    @JvmStatic suspend fun produce(state: MutableState<Any?>, loader: Function2<Any?, Any?, Any?>, scope: CoroutineScope) {
        state.value = suspendCoroutineUninterceptedOrReturn<Any?> { loader.invoke(scope, it) }
    }

    /** Calls onTap with the position (pixels) of each tap the pointer input sees. */
    @JvmStatic suspend fun taps(scope: PointerInputScope, onTap: (Float, Float) -> Unit) = scope.detectTapGestures { onTap(it.x, it.y) }

    /** The width of a BoxWithConstraints in dp. */
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
