package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

// core's WindowInsetsCompat.BuilderImpl30 (package-private), over the API 29 builder copy.
public class ChannelNotifier extends WindowInsetsBuilderCompat {
    public ChannelNotifier() {}

    public void setInsets(int typeMask, Insets insets) {
        // Converts the type mask and insets to platform forms before applying them to the builder.
        systemWindowInsetsBuilder.setInsets(typeMask, insets);
    }

    public ChannelNotifier(WindowInsetsCompat source) {
        super(source);
    }
}
