package com.jalrinor.castbay;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.AppLog;
import unnamed.ReceiverViewModel;

/**
 * The app's one screen. Its view model starts the receiver and holds the screen's state.
 */
public final class MainActivity extends ComponentActivity {
    public ReceiverViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.INSTANCE.init(this);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ReceiverViewModel.class);
    }
}
