/*
 * Draws the about, diagnostics and licenses panels full screen when the view model's panel flow
 * names one of them, and leaves drawing to other code otherwise. openScreen reads the panel and
 * registers a back handler that asks the Navigator to step back. It then picks one of three
 * ColumnScope builders inside a scrolling column. about and diagnostics keep their state with
 * remember and pass it to prebuilt content lambdas, so that state lasts only while the panel stays
 * in the composition.
 */
package unnamed

import android.util.Log
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrinor.castbay.R

/**
 * The panels about, diagnostics and the licenses list, opened over the receiver screen through the
 * view model's Navigator. BACK closes the open one.
 */
object InfoScreens {
    /** Shows the open panel if it is one of these; false otherwise. */
    @JvmStatic
    @Composable
    fun openScreen(model: ReceiverViewModel): Boolean {
        val navigator = model.navigator
        // collectAsState subscribes to the panel flow, so a change of panel recomposes this and
        // can switch which screen shows.
        val screen = model.panel.collectAsState().value
        // Returning before BackHandler means BACK is taken over only while one of these three
        // panels is open.
        if (screen != ReceiverViewModel.PANEL_ABOUT && screen != ReceiverViewModel.PANEL_DIAGNOSTICS && screen != Navigator.LICENSES) return false
        BackHandler { navigator.back() }
        // Padding comes after verticalScroll, so the 48 dp margin scrolls along with the content.
        Column(Modifier.fillMaxSize().background(Color(0xFF101014)).verticalScroll(rememberScrollState()).padding(48.dp)) {
            when (screen) {
                ReceiverViewModel.PANEL_ABOUT -> about(navigator)
                ReceiverViewModel.PANEL_DIAGNOSTICS -> diagnostics()
                else -> licenses()
            }
        }
        return true
    }

    @Composable
    private fun ColumnScope.about(navigator: Navigator) {
        val context = LocalContext.current
        val info = remember { mutableStateOf(context.packageManager.getPackageInfo(context.packageName, 0)) }
        // Keyed on context. The lambda takes a string resource id, resolves it to a URL and opens
        // it in a new task. When no app can handle the URL, the failure is logged as a warning
        // instead of being thrown.
        val openUrl = remember(context) {
            { id: Int ->
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(id))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    AppLog.INSTANCE.log(Log.WARN, "About", "No app opens " + context.getString(id), null)
                }
            }
        }
        // A null versionName shows as an empty string.
        val content = AboutScreenContent(info.value.versionName ?: "", navigator, openUrl, info, 1)
        rememberComposableLambda(1349873105, true, content).invoke(this, currentComposer, 0)
    }

    @Composable
    private fun ColumnScope.diagnostics() {
        val context = LocalContext.current
        val owner = rememberCoroutineScope()
        val running = remember { mutableStateOf(false) }
        // Stays null until a check has run, and no result rows are drawn while it is null.
        val results = remember { mutableStateOf<List<CheckResult>?>(null) }
        // A snapshot of the log taken on first composition; it changes only when something writes
        // this state.
        val log = remember { mutableStateOf(AppLog.INSTANCE.lines()) }
        val upload = remember { mutableStateOf<NetCheckState?>(null) }
        val content = remember { DiagnosticsScreenContent(owner, context, running, results, log, upload, 0) }
        rememberComposableLambda(-1563219740, true, content).invoke(this, currentComposer, 0)
        val subjects = stringArrayResource(R.array.check_subjects)
        val verdicts = stringArrayResource(R.array.check_verdicts)
        // Subjects and verdicts are looked up by enum ordinal, so those string arrays must list
        // entries in the enums' order. Extra fields are joined only when non-null: a result with
        // code 2, expires 8009 and nothing else reads as "subject: verdict (2: port 8009)".
        results.value?.forEach { result ->
            val found = listOfNotNull(result.info, result.networkName, result.expires?.let { "port $it" }, result.endpoint,
                result.detail?.let { "code $it" }, result.extra).joinToString(", ")
            Text("${subjects[result.subject.ordinal]}: ${verdicts[result.verdict.ordinal]} (${result.code}${if (found.isEmpty()) "" else ": $found"})",
                color = if (result.verdict == Verdict.PROBLEM) Color(0xFFFF8A80) else Color.White)
        }
        CastBayHelpers.SectionTitle(stringResource(R.string.diagnostics_log))
        log.value.forEach { Text(it, color = Color(0xFFBBBBBB), fontSize = 12.sp) }
    }

    @Composable
    private fun ColumnScope.licenses() {
        // The list's title and intro (ComposeContentLambda kind 6)
        ComposeContentLambda(6.toByte()).invoke(this, currentComposer, 0)
        stringArrayResource(R.array.licenses).forEach { Text(it, Modifier.padding(top = 6.dp), Color.White) }
    }
}
