/*
 * Sets up the app's single activity. The saved language is applied to the base context before the
 * activity uses it. onCreate then starts logging, obtains the ReceiverViewModel and sets Compose
 * content. That content wraps a screen lambda in ReceiverTheme, and the lambda reads the view
 * model's panel state to choose between the settings panel and the other screens, so a change of
 * panel recomposes it.
 */
package com.jalrinor.castbay;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AppLog;
import unnamed.CastScreensKt;
import unnamed.InfoScreens;
import unnamed.ReceiverViewModel;
import unnamed.SettingsScreenKt;
import unnamed.ReceiverTheme;

import java.util.Locale;

/**
 * The app's one screen. Its view model starts the receiver and holds the screen's state; its
 * content is the receiver screen in the app's material3 theme.
 */
public final class MainActivity extends ComponentActivity {
    /**
     * Assigned in onCreate; the composable lambdas below read it each time they run.
     */
    public ReceiverViewModel viewModel;

    /**
     * The "language" setting (system, en or zh) picks the locale the screens' strings come from.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Mode 0 is MODE_PRIVATE. When nothing is saved, the default "system" leaves the base
        // context untouched.
        String language = base.getSharedPreferences("settings", 0).getString("language", "system");
        if (!language.equals("system")) {
            // Works on a copy so the original resources' configuration is not changed; for
            // example, a saved "zh" becomes Locale.forLanguageTag("zh").
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocale(Locale.forLanguageTag(language));
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.INSTANCE.init(this);
        // A ViewModelProvider scoped to this activity returns the same ReceiverViewModel after
        // recreation, so the factory only builds it the first time.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ReceiverViewModel.class);
        Function2 screen = (composer, changed) -> {
            Composer c = (Composer) composer;
            // The settings panel the idle screen's button opens stands in for the receiver screen
            // until BACK closes it.
            if (ReceiverViewModel.PANEL_SETTINGS.equals(SnapshotStateKt.collectAsState(viewModel.panel, null, c, 0, 1).getValue())) {
                // The two branches use distinct replace-group keys, so Compose treats the settings
                // subtree and the other screens as separate groups when the panel switches.
                c.startReplaceGroup(-1620187455);
                // While the panel is open, BACK clears it with openPanel(null) instead of leaving
                // the activity.
                BackHandlerKt.BackHandler(true, () -> {
                    viewModel.openPanel(null);
                    return Unit.INSTANCE;
                }, c, 0, 0);
                SettingsScreenKt.settingsPanel(viewModel, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1620187456);
                // openScreen reports whether it drew an info screen; the receiver screen is drawn
                // only when it returns false.
                if (!InfoScreens.openScreen(viewModel, c, 0)) {
                    CastScreensKt.receiverScreen(viewModel, c, 0);
                }
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        Function2 content = (composer, changed) -> {
            ReceiverTheme.theme(ComposableLambdaKt.composableLambdaInstance(-1620187454, true, screen), (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        // Passes null as the parent composition, then installs the themed content as this
        // activity's Compose content.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1620187453, true, content));
    }
}
