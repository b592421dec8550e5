package unnamed

import android.content.Context

/**
 * Checks the receiver's reachability on this device; the result is the list of findings.
 */
interface NetworkCheck {
    suspend fun checkNetwork(context: Context): Any
}
