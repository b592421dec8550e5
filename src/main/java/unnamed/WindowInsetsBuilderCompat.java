package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsBuilderCompat {
    // core's public builder: on API 29+ it holds the platform WindowInsets.Builder this copy kept.
    public final WindowInsetsCompat.Builder systemWindowInsetsBuilder;

    public WindowInsetsBuilderCompat() {
        // With no source insets, this starts from an empty platform builder.
        this.systemWindowInsetsBuilder = new WindowInsetsCompat.Builder();
    }

    public WindowInsetsBuilderCompat(WindowInsetsCompat windowInsets) {
        // When toWindowInsets yields null, this falls back to an empty builder instead of copying.
        this.systemWindowInsetsBuilder = new WindowInsetsCompat.Builder(windowInsets);
    }

    public WindowInsetsCompat build() {
        // The insets set by type are applied before the platform builder is built, so they reach
        // the result.
        return this.systemWindowInsetsBuilder.build();
    }

    public void setMandatorySystemGestureInsets(Insets insets) {
        // Each setter writes straight into the platform builder. Nothing is kept here.
        this.systemWindowInsetsBuilder.setMandatorySystemGestureInsets(insets);
    }

    public void setStableInsets(Insets insets) {
        this.systemWindowInsetsBuilder.setStableInsets(insets);
    }

    public void setSystemGestureInsets(Insets insets) {
        this.systemWindowInsetsBuilder.setSystemGestureInsets(insets);
    }

    public void setSystemWindowInsets(Insets insets) {
        this.systemWindowInsetsBuilder.setSystemWindowInsets(insets);
    }

    public void setTappableElementInsets(Insets insets) {
        this.systemWindowInsetsBuilder.setTappableElementInsets(insets);
    }
}
