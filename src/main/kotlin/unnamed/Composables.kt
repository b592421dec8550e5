// Material3 and foundation composables whose JVM names Java source can't call, as CastScreensKt
// calls them: colours as packed Color values, font sizes as packed TextUnit values, 0 for unset.
@file:JvmName("TextComposables")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxSize

/** The TextUnit packed by TextUnitKt.getSp (type Sp in the high word, the float bits in the low one); 0 leaves it unset. */
private fun textUnit(packed: Long) = if (packed == 0L) TextUnit.Unspecified else Float.fromBits(packed.toInt()).sp

@JvmField val CENTER: Any = TextAlign.Center

@Composable
fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
         letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
         softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?) {
    Text(text, modifier ?: Modifier, color(color), fontSize = textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing), textDecoration = textDecoration, textAlign = textAlign as TextAlign?,
        lineHeight = textUnit(lineHeight),
        overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines, minLines = if (minLines <= 0) 1 else minLines)
}

@Composable
fun icon(icon: ImageVector, description: String?, modifier: Modifier, tint: Long) = Icon(icon, description, modifier, color(tint))

@Composable
fun image(image: ImageBitmap, description: String?, modifier: Modifier) = Image(image, description, modifier, contentScale = ContentScale.Crop)

@Composable
fun linearProgress(progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, drawStop: DrawScope.() -> Unit) =
    LinearProgressIndicator(progress, modifier, color(color), color(trackColor), drawStopIndicator = drawStop)

@Composable
fun circularProgress(modifier: Modifier, color: Long) = CircularProgressIndicator(modifier, color(color))

@Composable
fun crossfadeImage(image: ImageBitmap?, spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>, label: String) =
    androidx.compose.animation.Crossfade(image, Modifier.fillMaxSize(), spec, label) {
        if (it != null) Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }

/**
 * material3 Text trimmed to the 15 arguments the settings screens pass, with Text's own default
 * mask (18 parameters): a set bit leaves that parameter at Text's default.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
         letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
         softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
         composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int) {
    val d = { bit: Int -> default and (1 shl bit) != 0 }
    val body: @Composable () -> Unit = {
        Text(text, if (d(1)) Modifier else modifier ?: Modifier,
            if (d(2)) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
            fontSize = if (d(4)) TextUnit.Unspecified else packedUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
            letterSpacing = if (d(8)) TextUnit.Unspecified else packedUnit(letterSpacing), textDecoration = textDecoration,
            textAlign = (textAlign as TextAlign?) ?: TextAlign.Unspecified,
            lineHeight = if (d(11)) TextUnit.Unspecified else packedUnit(lineHeight),
            overflow = if (d(12) || overflow != 2) TextOverflow.Clip else TextOverflow.Ellipsis, softWrap = d(13) || softWrap,
            maxLines = if (d(14)) Int.MAX_VALUE else maxLines, minLines = if (d(15)) 1 else minLines, onTextLayout = onTextLayout)
    }
    (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 1)
}

/** A label: the text in the theme's style. */
@Composable
fun label(text: String) = Text(text)

/** A TextUnit's packed form (type in the high word, float bits in the low) back to a TextUnit. */
private fun packedUnit(raw: Long): TextUnit = when (raw and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(raw.toInt()).sp
    0x200000000L -> Float.fromBits(raw.toInt()).em
    else -> TextUnit.Unspecified
}
