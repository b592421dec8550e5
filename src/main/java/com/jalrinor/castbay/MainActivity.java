package com.jalrinor.castbay;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AppLog;
import unnamed.CastScreensKt;
import unnamed.ReceiverViewModel;
import unnamed.ge;

/**
 * The app's one screen. Its view model starts the receiver and holds the screen's state; its
 * content is the receiver screen in the app's material3 theme.
 */
public final class MainActivity extends ComponentActivity {
    public ReceiverViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.INSTANCE.init(this);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ReceiverViewModel.class);
        Function2 screen = (composer, changed) -> {
            CastScreensKt.receiverScreen(viewModel, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        Function2 content = (composer, changed) -> {
            ge.a(ComposableLambdaKt.composableLambdaInstance(-1620187454, true, screen), (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1620187453, true, content));
    }
}
