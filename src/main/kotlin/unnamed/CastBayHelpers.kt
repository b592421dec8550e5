/*
 * Builds the diagnostics screen's report dialog and its section headings. The dialog's text and
 * buttons both come from the one NetCheckState passed in, so the caller changes what shows by
 * replacing that state. On a failure, Retry and Close report through onResult, while the Close
 * shown after a successful send calls onDismiss.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrinor.castbay.R

/**
 * The diagnostics screen's parts: the report upload's dialog and a section title.
 */
object CastBayHelpers {
    /**
     * Nothing while state is null; else sending, the id the report was sent as (OK closes), or the
     * failure (Retry answers true, Close false).
     */
    @JvmStatic
    @Composable
    fun ReportDialogContent(state: NetCheckState?, onResult: (Boolean) -> Unit, onDismiss: () -> Unit) {
        // A null state emits nothing, which removes the dialog entirely.
        if (state == null) return
        // The outer padding spaces the framed box from its neighbours, and the inner padding keeps
        // the text off the 2 dp white border.
        Column(Modifier.padding(vertical = 8.dp).border(2.dp, Color.White).padding(16.dp)) {
            Text(
                when {
                    state.id != null -> stringResource(R.string.report_sent, state.id)
                    state.failure != null -> stringResource(R.string.report_failed, state.failure)
                    else -> stringResource(R.string.report_sending)
                },
                color = Color.White,
            )
            Row {
                // While sending, neither branch matches and the row stays empty, so no button can
                // close the dialog until id or failure is set.
                if (state.failure != null) {
                    TextButton({ onResult(true) }) { Text(stringResource(R.string.report_retry)) }
                    TextButton({ onResult(false) }) { Text(stringResource(R.string.report_close)) }
                } else if (state.id != null) {
                    TextButton(onDismiss) { Text(stringResource(R.string.report_close)) }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun SectionTitle(text: String) =
        Text(text, Modifier.padding(top = 16.dp, bottom = 4.dp), Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
}
