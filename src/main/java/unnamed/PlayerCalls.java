package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Calls on a player from the screens: the renderer's player lives on its own thread, so each call
 * runs there (reads waiting for the answer).
 */
public final class PlayerCalls {
    private PlayerCalls() {
    }

    public static <T> T get(Player player, Callable<T> call) {
        try {
            if (player.getApplicationLooper() == Looper.myLooper()) {
                return call.call();
            }
            FutureTask<T> task = new FutureTask<>(call);
            new Handler(player.getApplicationLooper()).post(task);
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void post(Player player, Runnable call) {
        if (player.getApplicationLooper() == Looper.myLooper()) {
            call.run();
        } else {
            new Handler(player.getApplicationLooper()).post(call);
        }
    }
}
