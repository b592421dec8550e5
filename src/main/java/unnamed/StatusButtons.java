/*
 * Builds one composable label lambda for each status button, once, when the class is loaded. Each
 * lambda looks up its string resource and draws it through TextContent kind 2. allowButton wraps
 * the allow label in a Material 3 text button.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalrinor.castbay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The status screens' button labels (advertising only: start the receiver, connected: disconnect,
 * streaming: stop, disconnected: OK, error: retry) and allowButton, the text button that asks for
 * the location permission.
 */
public final class StatusButtons {
    /**
     * Each label has its own key, so the runtime keeps the lambdas apart; a new label needs a key
     * not yet used.
     */
    public static final ComposableLambda startLabel = label(-1203511011, R.string.button_start);
    public static final ComposableLambda disconnectLabel = label(-1203511012, R.string.button_disconnect);
    public static final ComposableLambda stopStreamingLabel = label(-1203511013, R.string.button_stop_streaming);
    public static final ComposableLambda okLabel = label(-1203511014, R.string.button_ok);
    public static final ComposableLambda retryLabel = label(-1203511015, R.string.button_retry);
    private static final ComposableLambda allowLabel = label(-1203511016, R.string.wifi_name_allow);

    private StatusButtons() {
    }

    /**
     * The text is looked up on each composition, not when the lambda is built, so a change of
     * locale or configuration shows in the new language.
     */
    private static ComposableLambda label(int key, int text) {
        // The first argument is the button's row scope, which TextContent drops; composer and
        // changed go through to its two-argument invoke.
        Function3 content = (scope, composer, changed) -> {
            new TextContent(StringResources_androidKt.stringResource(text, (Composer) composer, 0), (byte) 2).invoke(composer, changed);
            return Unit.INSTANCE;
        };
        return ComposableLambdaKt.composableLambdaInstance(key, false, content);
    }

    public static void allowButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object padding, Composer composer, int changed) {
        // A null modifier falls back to the empty Modifier.Companion, because TextButton needs a
        // non-null one.
        ButtonKt.TextButton(onClick, modifier == null ? Modifier.Companion : modifier, true, null, null, null, null, null,
                null, (Function3) allowLabel, composer, 805306368, 508);
    }
}
