package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends InsetsBuilderBase {
    public final WindowInsets.Builder systemWindowInsetsBuilder;

    public WindowInsetsBuilderCompat() {
        // With no source insets, this starts from an empty platform builder.
        this.systemWindowInsetsBuilder = InsetsApi29.newBuilder();
    }

    public WindowInsetsBuilderCompat(WindowInsetsWrapper windowInsets) {
        super(windowInsets);
        WindowInsets insets = windowInsets.toWindowInsets();
        // When toWindowInsets yields null, this falls back to an empty builder instead of copying.
        this.systemWindowInsetsBuilder = insets != null ? InsetsApi29.builderFrom(insets) : InsetsApi29.newBuilder();
    }

    @Override // unnamed.InsetsBuilderBase
    public WindowInsetsWrapper build() {
        // Runs before the platform builder is built, so anything it sets reaches the result.
        applyInsetTypes();
        WindowInsetsWrapper result = WindowInsetsWrapper.wrap(this.systemWindowInsetsBuilder.build(), null);
        InsetValues[] byType = this.insetsByType;
        InsetsImpl impl = result.impl;
        impl.setInsetsByType(byType);
        // Root insets are always reset to null. Root view and visibility data come from this
        // builder.
        impl.setRootInsets(null);
        impl.setRootViewData(this.rootViewData);
        impl.setVisibilityData(this.visibilityData);
        return result;
    }

    @Override // unnamed.InsetsBuilderBase
    public void setMandatorySystemGestureInsets(InsetValues insets) {
        // Each setter converts to platform insets and writes straight into the platform builder.
        // Nothing is kept here.
        InsetsApi29.setMandatorySystemGestureInsets(this.systemWindowInsetsBuilder, insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setStableInsets(InsetValues insets) {
        InsetsApi29.setStableInsets(this.systemWindowInsetsBuilder, insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setSystemGestureInsets(InsetValues insets) {
        InsetsApi29.setSystemGestureInsets(this.systemWindowInsetsBuilder, insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setSystemWindowInsets(InsetValues insets) {
        InsetsApi29.setSystemWindowInsets(this.systemWindowInsetsBuilder, insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setTappableElementInsets(InsetValues insets) {
        InsetsApi29.setTappableElementInsets(this.systemWindowInsetsBuilder, insets.toPlatformInsets());
    }
}
