/*
 * Checks three pieces under Robolectric: a ComposeActionRunner built with the byte 5 keeps a
 * view's screen on until its returned effect is disposed, and one built with the byte 11 steps an
 * AppSettings picture mode through a list. A third test has PlayerController.onStats turn an array
 * of sender figures into the controller's receiverInfo.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComposeActionRunnerTest {
    /**
     * Every field but the picture mode is fixed, so equality between two results shows that a step
     * changed only that field.
     */
    private static AppSettings settings(String pictureMode) {
        return new AppSettings("TV", true, "1080p", "60 FPS", "H.264", "1234", "pin", true, true, true, pictureMode,
                true, "en", true, "burnin", true);
    }

    @Test
    public void theScreenStaysOnWhileTheEffectLasts() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Invoking with null hands back the disposable effect, and the screen flag is already set
        // at that point.
        DisposableEffectResult effect = (DisposableEffectResult) new ComposeActionRunner(view, (byte) 5).invoke(null);
        assertTrue(view.getKeepScreenOn());

        effect.dispose();
        assertFalse(view.getKeepScreenOn());
    }

    @Test
    public void pictureModeCyclesThroughTheOptionsAndKeepsTheRest() {
        List<String> options = Arrays.asList("Fit", "Fill", "Zoom");
        ComposeActionRunner next = new ComposeActionRunner(options, (byte) 11);

        assertEquals(settings("Fill"), next.invoke(settings("Fit")));
        // The last option wraps to the first; an unknown one starts at the first.
        assertEquals(settings("Fit"), next.invoke(settings("Zoom")));
        assertEquals(settings("Fit"), next.invoke(settings("Stretch")));
    }

    @Test
    public void senderStatsBecomeTheControllersReceiverInfo() {
        PlayerController controller = PlayerController.INSTANCE.create(RuntimeEnvironment.getApplication());
        controller.receiverInfo = null;
        // Without sentFramesAvg nothing is kept.
        controller.onStats(new double[] {Double.NaN, 60});
        assertNull(controller.receiverInfo);

        // sentFramesAvg, encoderCurrentFPS, submitSurfaceFPS, the three drop counts, rttAvg, lossAvg,
        // txUsageAvg; txCapacityAvg is left out.
        controller.onStats(new double[] {58.7, 60, Double.NaN, 2, Double.NaN, 1.5, 12.9, 0.25, 1500000});
        SenderStats stats = controller.receiverInfo;
        // Fractions are cut toward zero: 58.7 gives 58, and the rtt of 12.9 gives 12.
        assertEquals(58, stats.width);
        assertEquals(60, stats.height);
        assertNull(stats.frameRate);
        // The drop counts 2, NaN and 1.5 give 3, with the NaN counted as nothing, while the NaN
        // given for submitSurfaceFPS leaves frameRate null.
        assertEquals(3, stats.droppedFrames);
        assertEquals(12, stats.rttMs);
        assertEquals(0.25, stats.lossPercent);
        assertEquals(1500000L, stats.bitrate);
        assertNull(stats.maxBitrate);
        // Robolectric's clock stands still unless it is advanced, so the stamp taken in onStats
        // equals the time read here.
        assertEquals(SystemClock.elapsedRealtime(), controller.receiverInfoTimeMs);
    }
}
