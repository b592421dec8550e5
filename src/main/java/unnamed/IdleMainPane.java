/*
 * Composes the idle screen's centre texts: the app name in bold white, a 12-unit spacer, then the
 * ready message in the secondary text colour. The compact flag only changes the two font sizes.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.jalrinor.castbay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The idle screen's main pane: the app's name and that it is ready for senders; smaller when
 * compact.
 */
public final class IdleMainPane implements Function2 {
    public final boolean compact;

    public IdleMainPane(boolean compact) {
        this.compact = compact;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Title at 32 sp when compact and 48 sp otherwise; the trailing nulls and zeros are passed
        // unchanged for every call here.
        TextComposables.text(StringResources_androidKt.stringResource(R.string.app_name, composer, 0), null, Palette.white,
                TextUnitKt.getSp(compact ? 32 : 48), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0);
        SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0F), composer, 0);
        // Subtitle at 16 sp when compact and 20 sp otherwise, coloured with
        // CastScreensKt.secondaryTextColor rather than Palette.white so it reads as secondary.
        TextComposables.text(StringResources_androidKt.stringResource(R.string.idle_ready, composer, 0), null,
                CastScreensKt.secondaryTextColor, TextUnitKt.getSp(compact ? 16 : 20), null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
