/*
 * Lets one class, told apart by the byte `kind`, play several roles, with two methods branching on
 * that byte. getSystemBarBounds picks a way to measure the activity's window rectangle, and
 * toString names kinds 28 and 29. The other overrides ignore `kind`: a snapshot policy that never
 * treats values as equal, fixed draw-cache parameters, a Media3 metadata decoder factory chosen by
 * MIME type, and a network check. The network check reads player, network, service and listener
 * state into a list of CheckResult values and logs a summary. The companion holds shared
 * alignments, the pre-built kind instances, and buildServiceResult, which checkNetwork calls once
 * per advertised service.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.Format
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder
import androidx.media3.extractor.metadata.icy.IcyDecoder
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Only getSystemBarBounds (cases 2, 3, 4 and everything else) and toString (28, 29) read `kind`.
 * Every other override behaves the same for all instances.
 */
class DisplayAreaKind(kind: Byte) : WindowBoundsHelper, SnapshotMutationPolicy<Any?>, BuildDrawCacheParams, DensitySource, MetadataDecoderFactory, NetworkCheck {

    /**
     * These are shared singletons, so callers should compare kinds by the `kind` byte or by these
     * references rather than by building new instances.
     */
    companion object {
        /**
         * Bias runs from -1 to 1 on each axis: -1 is start or top, 0 is centre, 1 is end or
         * bottom, so (-1, -1) is the top-start corner.
         */
        @JvmField val TopStart = BiasAlignment(-1.0f, -1.0f)
        @JvmField val TopCenter = BiasAlignment(0.0f, -1.0f)
        @JvmField val TopEnd = BiasAlignment(1.0f, -1.0f)
        @JvmField val CenterStart = BiasAlignment(-1.0f, 0.0f)
        @JvmField val Center = BiasAlignment(0.0f, 0.0f)
        @JvmField val CenterEnd = BiasAlignment(1.0f, 0.0f)
        @JvmField val BottomStart = BiasAlignment(-1.0f, 1.0f)
        @JvmField val BottomCenter = BiasAlignment(0.0f, 1.0f)
        @JvmField val BottomEnd = BiasAlignment(1.0f, 1.0f)
        @JvmField val Start = BiasAlignment.Horizontal(-1.0f)
        @JvmField val CenterHorizontal = BiasAlignment.Horizontal(0.0f)
        @JvmField val Top = BiasAlignment.Vertical(-1.0f)
        @JvmField val CenterVertical = BiasAlignment.Vertical(0.0f)
        /**
         * Kind 2 takes the real-display-size branch of getSystemBarBounds.
         */
        @JvmField val WindowBoundsKind = DisplayAreaKind(2)
        /**
         * Kind 3 takes the rect-size branch that may extend over the navigation bar.
         */
        @JvmField val AppBoundsKind = DisplayAreaKind(3)
        /**
         * Kind 4 is the reflective branch, and the default branch of getSystemBarBounds delegates
         * to it when its own reflection fails.
         */
        @JvmField val FallbackBoundsKind = DisplayAreaKind(4)
        /**
         * Kinds 5 and 6 have no case of their own in getSystemBarBounds, so they use its default
         * windowConfiguration.getBounds branch.
         */
        @JvmField val RealSizeKind = DisplayAreaKind(5)
        @JvmField val RectSizeKind = DisplayAreaKind(6)
        @JvmField val NavigationBarKind = DisplayAreaKind(8)
        @JvmField val DisplayAreaKindTen = DisplayAreaKind(10)
        @JvmField val DisplayAreaKindEleven = DisplayAreaKind(11)
        @JvmField val DisplayAreaKindTwelve = DisplayAreaKind(12)
        @JvmField val DisplayAreaKindThirteen = DisplayAreaKind(13)
        @JvmField val DisplayAreaKindFourteen = DisplayAreaKind(14)
        @JvmField val DisplayAreaKindFifteen = DisplayAreaKind(15)
        @JvmField val LayoutDirectionLtr = LayoutDirection.Ltr
        @JvmField val DefaultScale = Density(1.0f, 1.0f)
        @JvmField val DisplayAreaKindSixteen = DisplayAreaKind(16)
        @JvmField val DisplayAreaKindSeventeen = DisplayAreaKind(17)
        /**
         * All four edges are NaN, so any comparison against this rect is false, including
         * comparing it with itself.
         */
        @JvmField val UnsetRect = androidx.compose.ui.geometry.Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val DisplayAreaKindNineteen = DisplayAreaKind(19)
        @JvmField val DisplayAreaKindTwenty = DisplayAreaKind(20)
        @JvmField val DisplayAreaKindTwentyOne = DisplayAreaKind(21)
        @JvmField val DisplayAreaKindTwentyTwo = DisplayAreaKind(22)
        @JvmField val DisplayAreaKindTwentyThree = DisplayAreaKind(23)
        @JvmField val DisplayAreaKindTwentyFour = DisplayAreaKind(24)
        @JvmField val DisplayAreaKindTwentyFive = DisplayAreaKind(25)
        @JvmField val DisplayAreaKindTwentySix = DisplayAreaKind(26)
        @JvmField val DisplayAreaKindTwentySeven = DisplayAreaKind(27)
        /**
         * Like every instance, this one returns false from equivalent. Its `kind` of 28 only
         * changes what toString prints.
         */
        @JvmField val NeverEqualPolicy = DisplayAreaKind(28)
        @JvmField val NoDeclaredBrand = DisplayAreaKind(29)

        /**
         * Maps a service state to a CheckResult with the service type as endpoint. Registered
         * gives PASS with the port in `expires`, pending gives CANT_VERIFY, failed gives PROBLEM
         * with the error code as `detail`, and off gives PROBLEM. The `when` has no else, so a new
         * ServiceState subtype must get its own branch here.
         */
        @JvmStatic
        fun buildServiceResult(
            subject: CheckSubject,
            service: String,
            result: ServiceState,
        ): CheckResult = when (result) {
            is ServiceRegistered -> CheckResult(
                subject, Verdict.PASS, CheckCode.SERVICE_REGISTERED,
                expires = result.port, endpoint = service,
            )

            ServicePending -> CheckResult(subject, Verdict.CANT_VERIFY, CheckCode.SERVICE_PENDING, endpoint = service)
            is ServiceFailed -> CheckResult(subject, Verdict.PROBLEM, CheckCode.SERVICE_FAILED, endpoint = service, detail = result.errorCode)
            ServiceOff -> CheckResult(subject, Verdict.PROBLEM, CheckCode.SERVICE_OFF, endpoint = service)
        }
    }
    @JvmField val kind: Byte = kind
    /**
     * Always false, so a snapshot write counts as a change even when the new value equals the old
     * one, and readers are invalidated each time.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean{
        return false
    }
    /**
     * Returns a fresh Rect in pixels. Kinds 2, 3 and 4 have dedicated strategies, and every other
     * kind uses windowConfiguration bounds with kind 4 as its fallback.
     */
    override fun getSystemBarBounds(activity: Activity): Rect {
        val rect: Rect
        val identifier: Int
        when (kind.toInt()) {
            2 -> {
                // Real display size, or the rectangle size when the real size is unknown
                val defaultDisplay: Display = activity.windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getRealSize(point)
                var x = point.x
                var y = point.y
                rect = Rect()
                // A zero width or height from getRealSize is treated as unknown. Otherwise the
                // rect spans (0, 0) to the real size, because a new Rect starts with all edges at
                // 0.
                if (x == 0 || y == 0) {
                    defaultDisplay.getRectSize(rect)
                } else {
                    rect.right = x
                    rect.bottom = y
                }
                return rect
            }
            3 -> {
                val displayRect = Rect()
                val defaultDisplay: Display = activity.windowManager.defaultDisplay
                defaultDisplay.getRectSize(displayRect)
                // In multi-window mode the plain getRectSize result is returned unchanged, because
                // the navigation bar may not border the window.
                if (!activity.isInMultiWindowMode) {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources: Resources = activity.resources
                    // The navigation bar height is looked up by resource name. An identifier of 0
                    // means it was not found, so the height becomes 0 and only an exact match with
                    // the real size can extend an edge.
                    identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navigationBarHeight = if (identifier > 0) {
                        resources.getDimensionPixelSize(identifier)
                    } else {
                        0
                    }
                    // Extend the rectangle over the navigation bar when it sits at the bottom or right edge
                    val bottomPosition = displayRect.bottom + navigationBarHeight
                    // Example: rect bottom 2280, bar height 120 and real height 2400 give a bottom
                    // of 2400. The bottom edge is tried first, and the right edge is only tried
                    // when the bottom does not match, so at most one edge grows.
                    if (bottomPosition == point.y) {
                        displayRect.bottom = bottomPosition
                    } else {
                        val rightPosition = displayRect.right + navigationBarHeight
                        if (rightPosition == point.x) {
                            displayRect.right = rightPosition
                        }
                    }
                }
                return displayRect
            }
            // Reads the hidden Configuration.windowConfiguration by reflection. It takes getBounds
            // in multi-window mode and getAppBounds otherwise.
            4 -> {
                val configuration: Configuration = activity.resources.configuration
                rect = Rect()
                try {
                    val declaredField: Field =
                        Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val windowConfig = declaredField.get(configuration)
                    if (activity.isInMultiWindowMode) {
                        val declaredMethod: Method = windowConfig.javaClass.getDeclaredMethod("getBounds")
                        val bounds: Rect = declaredMethod.invoke(windowConfig) as Rect
                        rect.set(bounds)
                    } else {
                        val declaredMethod: Method = windowConfig.javaClass.getDeclaredMethod("getAppBounds")
                        val appBounds: Rect = declaredMethod.invoke(windowConfig) as Rect
                        rect.set(appBounds)
                    }
                } catch (e: Exception) {
                    // Only the four listed reflection errors are logged and answered with
                    // getRectSize. Any other exception propagates to the caller.
                    when (e) {
                        is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                            Log.w(WindowBoundsHelper.TAG, e)
                            activity.windowManager.defaultDisplay.getRectSize(rect)
                        }
                        else -> throw e
                    }
                }
                val defaultDisplay: Display = activity.windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getRealSize(point)
                // Multi-window bounds are returned as read, with no navigation bar or cutout
                // adjustment.
                if (activity.isInMultiWindowMode) {
                    return rect
                }
                val resources: Resources = activity.resources
                identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                val navigationBarHeight = if (identifier > 0) {
                    resources.getDimensionPixelSize(identifier)
                } else {
                    0
                }
                // Same bottom-then-right extension as kind 3, plus a third case. Example: a left
                // edge of 126 with a bar height of 126 means the bar sits on the left, so left
                // becomes 0.
                val bottomPosition = rect.bottom + navigationBarHeight
                if (bottomPosition == point.y) {
                    rect.bottom = bottomPosition
                } else {
                    val rightPosition = rect.right + navigationBarHeight
                    if (rightPosition == point.x) {
                        rect.right = rightPosition
                    } else {
                        val leftPosition = rect.left
                        if (leftPosition == navigationBarHeight) {
                            rect.left = 0
                        }
                    }
                }
                // When the rect already covers the full real display size, no cutout adjustment is
                // needed.
                if ((rect.width() >= point.x && rect.height() >= point.y) || activity.isInMultiWindowMode) {
                    return rect
                }
                // Read the display cutout through the hidden DisplayInfo to extend over the safe insets
                var displayCutout: DisplayCutout? = null
                // Builds a hidden DisplayInfo, fills it through Display.getDisplayInfo and reads
                // its displayCutout field. Any listed reflection error leaves the cutout null, and
                // the rect is then returned as it stands.
                try {
                    val constructor: Constructor<*> =
                        Class.forName("android.view.DisplayInfo").getConstructor()
                    constructor.isAccessible = true
                    val displayInfo: Any = constructor.newInstance()
                    val declaredMethod: Method =
                        defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(defaultDisplay, displayInfo)
                    val declaredField: Field =
                        displayInfo.javaClass.getDeclaredField("displayCutout")
                    declaredField.isAccessible = true
                    val cutoutProp: Any? = declaredField.get(displayInfo)
                    // A null field or a value of another type leaves displayCutout null.
                    if (cutoutProp is DisplayCutout) {
                        displayCutout = cutoutProp
                    }
                } catch (e: Exception) {
                    when (e) {
                        is ClassNotFoundException, is NoSuchMethodException, is NoSuchFieldException, is IllegalAccessException, is InvocationTargetException, is InstantiationException -> {
                            Log.w(WindowBoundsHelper.TAG, e)
                        }
                        else -> throw e
                    }
                }
                if (displayCutout == null) {
                    return rect
                }
                // Each edge that sits exactly one safe inset from the display edge is pushed out
                // to it. Example: top 80 with safeInsetTop 80 gives top 0, and real width 1080
                // with right 1000 and safeInsetRight 80 gives right 1080.
                val leftPosition = rect.left
                val safeLeft = displayCutout.safeInsetLeft
                if (leftPosition == safeLeft) {
                    rect.left = 0
                }
                if (point.x - rect.right == displayCutout.safeInsetRight) {
                    rect.right += displayCutout.safeInsetRight
                }
                val topPosition = rect.top
                val safeTop = displayCutout.safeInsetTop
                if (topPosition == safeTop) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == displayCutout.safeInsetBottom) {
                    rect.bottom += displayCutout.safeInsetBottom
                }
                return rect
            }
            else -> {
                // Default branch for every kind other than 2, 3 and 4. It returns a copy of the
                // bounds, so callers can change the result without touching the object inside the
                // configuration.
                val configuration: Configuration = activity.resources.configuration
                try {
                    val declaredField: Field =
                        Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val windowConfig = declaredField.get(configuration)
                    val getBoundsMethod: Method = windowConfig.javaClass.getDeclaredMethod("getBounds")
                    val bounds: Rect = getBoundsMethod.invoke(windowConfig) as Rect
                    return Rect(bounds)
                } catch (e: Exception) {
                    when (e) {
                        is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                            Log.w(WindowBoundsHelper.TAG, e)
                            // On a listed reflection error this defers to the kind 4 strategy,
                            // which has its own getRectSize fallback.
                            return FallbackBoundsKind.getSystemBarBounds(activity)
                        }
                        else -> throw e
                    }
                }
            }
        }
    }
    /**
     * Fixed at density 1 and font scale 1 whatever the device, unlike getDensity below, which
     * reads the real display metrics.
     */
    override val density: Density
        get() = DefaultScale

    override fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    // Two NaN floats packed into one long
    override val size: Size
        get() = Size.Unspecified

    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun applyModifier(modifier: Modifier, alignment: Alignment): Modifier {
        // Any Alignment that is not a BiasAlignment throws ClassCastException here.
        return with(androidx.compose.foundation.layout.BoxScopeInstance) { modifier.align(alignment as BiasAlignment) }
    }

    /**
     * A null or unlisted MIME type throws IllegalArgumentException. With a null type the message
     * ends in "null".
     */
    override fun createDecoder(format: Format): MetadataDecoder {
        // Matching is exact and case-sensitive, so a MIME type in any other case is treated as
        // unsupported.
        var decoder: MetadataDecoder? = null
        val mimeType: String? = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> decoder = AppInfoTableDecoder()
                "application/x-emsg" -> decoder = EventMessageDecoder()
                "application/id3" -> decoder = Id3Decoder(null)
                "application/x-icy" -> decoder = IcyDecoder()
                "application/x-scte35" -> decoder = SpliceInfoDecoder()
            }
        }
        val result = when {
            decoder != null -> decoder
            else -> throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType)
        }
        return result
    }

    /**
     * Always left-to-right, the same value as LayoutDirectionLtr.
     */
    override val layoutDirection: LayoutDirection
        get() {
            return LayoutDirection.Ltr
        }

    /**
     * Returns a List of CheckResult typed as Any. The player snapshot is taken before the network
     * wait of up to 2 seconds, so receiver, service and listener results reflect the moment of the
     * call.
     */
    override suspend fun checkNetwork(context: Context): Any {
        val service = PlayerController.INSTANCE.create(context)
        val snapshot = ReceiverSnapshot(service.state, service.errorMessage, service.listenerPort, service.publisher.services)
        val monitor = NetworkStateTracker(context)
        @Suppress("UNCHECKED_CAST") val monitorState = monitor.stateHolder as StateFlow<NetworkState>

        // Wait briefly for a known network, then fall back to the latest state and the connectivity service
        val network: NetworkState? = try {
            monitor.startMonitoring()
            // Waits up to 2000 ms for the first state whose link is not NONE. On timeout it uses
            // the current state if that is not NONE, and otherwise asks ConnectivityManager. A
            // missing manager or an existing active network gives null (unknown), and no active
            // network gives NetworkState(7).
            withTimeoutOrNull(2000L) {
                monitorState.first { it.linkType != LinkType.NONE }
            }
                ?: monitorState.value.takeIf { it.linkType != LinkType.NONE }
                ?: run {
                    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
                    if (connectivityManager == null || connectivityManager.activeNetwork != null) null else NetworkState(7)
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } finally {
            // stopMonitoring runs on every path, and its own errors are swallowed so they cannot
            // replace the result or the exception in flight.
            try {
                monitor.stopMonitoring()
            } catch (e: Throwable) {
            }
        }

        val state = snapshot.state
        // The listener is only judged when the receiver is neither Idle nor Error. Otherwise the
        // listener result is CANT_VERIFY.
        val listenerExpected = state != ConnectionState.Idle && state != ConnectionState.Error
        val services = snapshot.services

        // Branches on enum ordinals: 0 maps to RECEIVER_OFF and 8 to RECEIVER_ERROR, and every
        // other ordinal is PASS. Reordering ConnectionState changes this mapping.
        val receiverResult = when (state.ordinal) {
            0 -> CheckResult(CheckSubject.RECEIVER, Verdict.PROBLEM, CheckCode.RECEIVER_OFF)
            8 -> CheckResult(CheckSubject.RECEIVER, Verdict.PROBLEM, CheckCode.RECEIVER_ERROR, info = snapshot.error)
            else -> CheckResult(CheckSubject.RECEIVER, Verdict.PASS, CheckCode.RECEIVER_RUNNING)
        }

        // Checks run in order: no state, then no link, then no addresses. Only with addresses does
        // the link ordinal decide, with 0 for Wi-Fi (which also records the SSID), 1 for Ethernet,
        // and CANT_VERIFY for anything else. Two addresses are reported as "a, b".
        val networkResult = if (network == null) {
            CheckResult(CheckSubject.NETWORK, Verdict.CANT_VERIFY, CheckCode.NETWORK_UNKNOWN)
        } else if (network.linkType == LinkType.NONE) {
            CheckResult(CheckSubject.NETWORK, Verdict.PROBLEM, CheckCode.NETWORK_NONE)
        } else if (network.addresses.isEmpty()) {
            CheckResult(CheckSubject.NETWORK, Verdict.CANT_VERIFY, CheckCode.NETWORK_NO_ADDRESS)
        } else {
            val addresses = network.addresses.joinToString(", ")
            when (network.linkType.ordinal) {
                0 -> CheckResult(CheckSubject.NETWORK, Verdict.PASS, CheckCode.NETWORK_WIFI, info = addresses, networkName = network.ssid)
                1 -> CheckResult(CheckSubject.NETWORK, Verdict.PASS, CheckCode.NETWORK_ETHERNET, info = addresses)
                else -> CheckResult(CheckSubject.NETWORK, Verdict.CANT_VERIFY, CheckCode.NETWORK_OTHER, info = addresses)
            }
        }

        // The service type string is passed as the endpoint, so each result names the DNS-SD type
        // it checked.
        val airplayResult = buildServiceResult(CheckSubject.AIRPLAY_SERVICE, "_airplay._tcp", services.airplay)
        val raopResult = buildServiceResult(CheckSubject.RAOP_SERVICE, "_raop._tcp", services.raop)

        val listenerPort = snapshot.port
        // A present port passes and is carried in `expires`. When the listener is expected but no
        // port is set, the result is PROBLEM.
        val listenerResult = if (!listenerExpected) {
            CheckResult(CheckSubject.LISTENER, Verdict.CANT_VERIFY, CheckCode.LISTENER_UNKNOWN)
        } else if (listenerPort != null) {
            CheckResult(CheckSubject.LISTENER, Verdict.PASS, CheckCode.LISTENER_OK, expires = listenerPort)
        } else {
            CheckResult(CheckSubject.LISTENER, Verdict.PROBLEM, CheckCode.LISTENER_MISSING)
        }

        val failure = services.lastFailure
        val failureResult = if (failure == null) {
            CheckResult(CheckSubject.LAST_FAILURE, Verdict.PASS, CheckCode.NO_FAILURE)
        } else {
            // A past failure counts as recovered once both services are registered again
            val recovered = services.airplay is ServiceRegistered && services.raop is ServiceRegistered
            // The failure's reason, code and details are copied in both the recovered and the
            // active case.
            CheckResult(
                CheckSubject.LAST_FAILURE,
                if (recovered) Verdict.PASS else Verdict.PROBLEM,
                if (recovered) CheckCode.FAILURE_RECOVERED else CheckCode.FAILURE_ACTIVE,
                endpoint = failure.reason, detail = failure.code, extra = failure.details,
            )
        }

        // Seven results in a fixed order. SAME_NETWORK is always CANT_VERIFY with code EXTERNAL,
        // because nothing here can test it.
        val results = listOf(
            receiverResult,
            networkResult,
            airplayResult,
            raopResult,
            listenerResult,
            failureResult,
            CheckResult(CheckSubject.SAME_NETWORK, Verdict.CANT_VERIFY, CheckCode.EXTERNAL),
        )

        // A verdict that never occurs has no map entry, hence the `?: 0` defaults below.
        val byVerdict = results.groupingBy { it.verdict }.eachCount()
        val problems = results.filter { it.verdict == Verdict.PROBLEM }
        // Codes are joined with ", ". Example: 4 pass, 1 problem and 2 can't verify log "Network
        // check: 4 pass, 1 problem, 2 can't verify (RECEIVER_OFF)".
        val problemText = problems.joinToString { it.code.toString() }

        AppLog.INSTANCE.log("check", "Network check: ${byVerdict[Verdict.PASS] ?: 0} pass, " +
                "${byVerdict[Verdict.PROBLEM] ?: 0} problem, " +
                "${byVerdict[Verdict.CANT_VERIFY] ?: 0} can't verify" +
                (if (problemText.length > 0) " (" + problemText + ")" else ""))

        return results
    }

    /**
     * Accepts exactly the five MIME types that createDecoder handles, so a true result here means
     * createDecoder will not throw for that format.
     */
    override fun supportsFormat(format: Format): Boolean {
        val mimeType: String? = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType || "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    /**
     * Only kinds 28 and 29 get readable names. Every other kind prints the default Object
     * toString.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            28 -> {
                return "NeverEqualPolicy"
            }
            29 -> {
                return "NoDeclaredBrand"
            }
            else -> {
                return super.toString()
            }
        }
    }
}
