package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Display texts of the settings' option values.
 */
public final class LongUtils {
    private LongUtils() {
    }

    /**
     * The option's label: the string resource "option_" + the value in lower case (other characters
     * as '_') where there is one, else the value itself.
     */
    public static String displayText(String value, Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String name = "option_" + value.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]", "_");
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? value : StringResources_androidKt.stringResource(id, composer, 0);
    }
}
