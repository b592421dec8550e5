package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the location permission (kind 24), which Android wants before it names the Wi-Fi.
 */
public final class PermissionRequestAction implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final byte kind;

    public PermissionRequestAction(ManagedActivityResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        launcher.launch("android.permission.ACCESS_FINE_LOCATION");
        return Unit.INSTANCE;
    }
}
