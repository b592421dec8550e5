/*
 * Maps the three known access values to localized strings read through the composer. Any other
 * value is shown exactly as it is stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalrinor.castbay.R;

/**
 * The access setting as the device panel words it ("open", "confirm" or "pin").
 */
public final class DeviceAccessLabel {
    private DeviceAccessLabel() {
    }

    /**
     * Must run inside a composition, because stringResource reads the current resources from the
     * composer. A null access throws at the string switch.
     */
    public static String of(String access, Composer composer) {
        switch (access) {
            case "open":
                return StringResources_androidKt.stringResource(R.string.access_everyone, composer, 0);
            case "confirm":
                return StringResources_androidKt.stringResource(R.string.access_confirm, composer, 0);
            case "pin":
                return StringResources_androidKt.stringResource(R.string.access_pin, composer, 0);
            default:
                return access;
        }
    }
}
