package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.jalrinor.castbay.service.AirPlayService;

/**
 * Starts the receiver service from outside the UI, such as at boot.
 */
public final class ServiceLauncher {
    private ServiceLauncher() {
    }

    public static void start(Context context, String reason) {
        AppLog.INSTANCE.log("boot", "Starting the receiver (" + reason + ")");
        Intent intent = new Intent(context, AirPlayService.class).setAction(AirPlayService.ACTION_START);
        ContextCompat.startForegroundService(context, intent);
    }
}
