/*
 * Two composables for the about screen's header: the banner image held to a 72 dp height, and the
 * app's name in 36 sp text. Each accepts a null modifier and uses the empty Modifier in its place.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrinor.castbay.R

/**
 * The about screen's header: the app's banner and its name.
 */
object AboutHeader {
    @JvmStatic
    @Composable
    fun appLogo(modifier: Modifier?) =
        Image(painterResource(R.drawable.banner), null, (modifier ?: Modifier).height(72.dp))

    /**
     * color is a packed Color value rebuilt from its unsigned bits, so a Long taken from
     * Color.value.toLong() gives back the same colour.
     */
    @JvmStatic
    @Composable
    fun appName(modifier: Modifier? = null, color: Long = Colors.BASE, fontWeight: FontWeight? = FontWeight.Bold) =
        Text(stringResource(R.string.app_name), modifier ?: Modifier, Color(color.toULong()), fontSize = 36.sp, fontWeight = fontWeight)
}
