package com.jalrinor.castbay;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.AppLog;
import unnamed.ReceiverViewModel;

import java.util.Locale;

/**
 * The app's one screen. Its view model starts the receiver and holds the screen's state.
 */
public final class MainActivity extends ComponentActivity {
    public ReceiverViewModel viewModel;

    /**
     * The "language" setting (system, en or zh) picks the locale the screens' strings come from.
     */
    @Override
    protected void attachBaseContext(Context base) {
        String language = base.getSharedPreferences("settings", 0).getString("language", "system");
        if (!language.equals("system")) {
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
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ReceiverViewModel.class);
    }
}
