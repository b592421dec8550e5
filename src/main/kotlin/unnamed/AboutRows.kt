package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A link on the about screen: its label and address, opened when clicked.
 */
object AboutRows {
    @JvmStatic
    @Composable
    fun linkRow(label: String, url: String, onClick: () -> Unit) =
        TextButton(onClick) { Text("$label: $url", color = Color(Colors.BASE.toULong())) }
}
