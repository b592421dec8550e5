/*
 * Compose restart block that calls accessSection again with the captured settings and model each
 * time Compose re-runs the scope.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restarts SettingsScreenKt.accessSection (kind 8) with its arguments.
 */
public final class PairRestartLambda implements Function2 {
    /**
     * invoke calls accessSection whatever kind holds.
     */
    public final byte kind;
    /**
     * Holds the $changed value of the original accessSection call.
     */
    public final int changed;
    public final AppSettings settings;
    public final ReceiverViewModel model;

    public PairRestartLambda(byte kind, int changed, AppSettings settings, ReceiverViewModel model) {
        this.kind = kind;
        this.changed = changed;
        this.settings = settings;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // The lowest bit is forced on before updateChangedFlags; the changedArg passed in by
        // Compose is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreenKt.accessSection(settings, model, c, flags);
        return Unit.INSTANCE;
    }
}
