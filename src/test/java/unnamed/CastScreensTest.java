/*
 * Drives MainActivity's Compose UI under Robolectric by setting the PlayerController's state and
 * StreamInfo, then reading the screen as text through HostScreen.text once the main looper has
 * run. Keys are sent as down and up pairs through dispatchKeyEvent, and click finds a clickable
 * element through Compose semantics. Before each test, animations are turned off and Compose's
 * main dispatcher is pointed at the new test's Choreographer, and only then is the activity built;
 * after each test the controller is stopped. The tests cover the screen for each state, the
 * awaiting-next screen, back to leave, the media menu, picture sizes and the About pages.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.jalrinor.castbay.MainActivity;
import com.jalrinor.castbay.host.HostScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CastScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayerController controller = PlayerController.INSTANCE.create(app);
    /**
     * Shared session: a 1280x720 clip titled "Clip" from a sender named Phone.
     */
    private final StreamInfo session = new StreamInfo("Phone", 1280, 720, "Clip", "k1", false, false, false, false, false, false);
    private ActivityController<MainActivity> activity;

    @Before
    public void open() throws ReflectiveOperationException {
        // Robolectric runs a frame as soon as one is asked for: animations are off, as in the
        // start command, so an endless one (the awaiting-next spinner) can't hold the looper.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // This must run before the activity is built, so its first composition schedules frames on
        // this test's Choreographer.
        freshComposeDispatcher();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Compose's main-thread dispatcher is made once a process; Robolectric gives each test a new
     * Choreographer and drops what the last test left queued, so it starts afresh here.
     */
    static void freshComposeDispatcher() throws ReflectiveOperationException {
        // The Main context's interceptor is the AndroidUiDispatcher; it and its frame clock each
        // hold a choreographer field, and both are set to this thread's current instance.
        AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        for (Object owner : new Object[]{main, main.getFrameClock()}) {
            Field choreographer = owner.getClass().getDeclaredField("choreographer");
            choreographer.setAccessible(true);
            choreographer.set(owner, Choreographer.getInstance());
        }
        // Both flags are set to false, since the dispatches they mark as scheduled were in the
        // queue Robolectric dropped.
        for (String flag : new String[]{"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(main, false);
        }
    }

    @After
    public void stopReceiver() {
        controller.stop();
    }

    private String screen() {
        // Compose starts its global snapshot watcher once a process, on the first test's looper.
        Snapshot.Companion.sendApplyNotifications();
        // 500 ms of looper time lets recomposition and layout finish before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return HostScreen.text(activity.get());
    }

    private String show(ConnectionState state, StreamInfo info, String error) {
        // The session is assigned before setState, so the screen drawn for the new state finds it.
        controller.streamInfo = info;
        controller.setState(state, error);
        return screen();
    }

    private void press(int code) {
        // A full press, down then up, as a remote sends it, so handlers acting on either event see
        // it.
        activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    @Test
    public void eachStateShowsItsScreen() {
        // The idle screen shows the settings panel, with the default name CastBay.
        assertTrue(screen().contains("Name\nCastBay\n"));
        assertTrue(screen().contains("Settings\nAbout\nDiagnostics\n"));
        assertEquals("Connecting…\n", show(ConnectionState.Connecting, session, null));
        assertTrue(show(ConnectionState.Connected, session, null).startsWith("Connected\nConnected from Phone\n1280x720\n"));
        assertTrue(show(ConnectionState.Streaming, session, null).startsWith("Streaming\nFrom Phone\n"));
        assertTrue(show(ConnectionState.Disconnected, session, null).startsWith("Disconnected\n"));
        assertTrue(show(ConnectionState.Error, session, "No port").startsWith("Something went wrong\nNo port\n"));
        // Duration 200 s and position 10 s, stamped now; 200 s is shown as 3:20, with the focus
        // mark on Pause.
        TrackInfo track = new TrackInfo("Song", "Singer", "Album", null, 200.0, 10.0, SystemClock.elapsedRealtime(), true);
        String music = show(ConnectionState.Streaming,
                new StreamInfo("Phone", 0, 0, "Song", "k2", false, true, false, false, false, false, track), null);
        assertTrue(music, music.contains("Song\nSinger\n") && music.contains("3:20\n[Previous]\n> [Pause]\n[Next]\n"));
        assertTrue(show(ConnectionState.Streaming,
                new StreamInfo("Phone", 1280, 720, "Clip", "k3", true, false, false, true, false, false), null).contains("❚❚"));
        assertEquals(">\n", show(ConnectionState.Streaming,
                new StreamInfo("Phone", 1280, 720, null, "k4", false, false, true, false, false, false), null));
    }

    @Test
    public void aStoppedDlnaVideoAwaitsTheNext() {
        StreamInfo playing = new StreamInfo("Phone", 0, 0, "Clip", "k5", true, false, false, true, false, false);
        show(ConnectionState.Streaming, playing, null);
        // what the renderer's Stop leaves: the session, stopped
        new SessionTask(controller, (byte) 3).run();
        // 1.5 s of looper time passes after the stop before the awaiting screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        String awaiting = screen();
        assertTrue(awaiting, awaiting.contains("Waiting for the next video"));
        // Showing the same playing session again removes the awaiting text.
        assertFalse(show(ConnectionState.Streaming, playing, null).contains("Waiting for the next video"));
    }

    @Test
    public void backTwiceLeaves() {
        press(KeyEvent.KEYCODE_BACK);
        String hint = screen();
        assertTrue(hint, hint.endsWith("Press back again to leave\n"));
        // The hint lasts less than 2 s, so the next back counts as a first press again: it shows
        // the hint and does not finish, and only the third press finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(screen().contains("Press back again"));
        press(KeyEvent.KEYCODE_BACK);
        screen();
        assertFalse(activity.get().isFinishing());
        press(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.get().isFinishing());
    }

    @Test
    public void backTwiceStopsAStream() {
        controller.state = ConnectionState.Waiting;
        show(ConnectionState.Streaming, new StreamInfo("Phone", 1280, 720, "Clip", "k3", true, false, false, true, false, false), null);
        press(KeyEvent.KEYCODE_BACK);
        String streamHint = screen();
        assertTrue(streamHint, streamHint.contains("Press back again to leave"));
        // During a stream the second back ends the stream instead of the activity: the controller
        // returns to Waiting and the activity stays.
        press(KeyEvent.KEYCODE_BACK);
        screen();
        assertEquals(ConnectionState.Waiting, controller.state);
        assertFalse(activity.get().isFinishing());
    }

    /** Clicks the clickable element around the text, as a press of the remote's centre key would. */
    private void click(String text) {
        // Follows first children down from the content view to the Compose view, which implements
        // ViewRootForTest.
        View compose = activity.get().findViewById(android.R.id.content);
        while (!(compose instanceof ViewRootForTest)) {
            compose = ((ViewGroup) compose).getChildAt(0);
        }
        // Breadth-first walk of the unmerged semantics tree, starting at its root.
        ArrayDeque<SemanticsNode> nodes = new ArrayDeque<>(List.of(((ViewRootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode()));
        for (SemanticsNode node; (node = nodes.poll()) != null; nodes.addAll(node.getChildren())) {
            List<?> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            // Matches on the text list's string form, so part of a label is enough: "Picture"
            // finds "Picture: Fit".
            if (texts != null && texts.toString().contains(text)) {
                // Text nodes are often not clickable themselves, so the walk climbs to the nearest
                // ancestor that has an OnClick action.
                while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    node = node.getParent();
                }
                ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                return;
            }
        }
        throw new AssertionError(text + " not on the screen");
    }

    @Test
    public void theMediaMenuTogglesStatsAndCyclesThePictureKeepingTheOtherSettings() {
        // The activity's own view model, so settings changes reach the screen being read.
        ReceiverViewModel model = activity.get().viewModel;
        AppSettings before = new AppSettings("Den", true, "4K", "60 FPS", "H.265", "1234", "pin", true, false, false,
                "Fit", true, "en", true, "off", true);
        // The update ignores the old settings and sets before as a whole.
        model.updateSettings(old -> before);
        show(ConnectionState.Streaming, new StreamInfo("Phone", 1280, 720, null, "k4", false, false, true, false, false, false), null);
        // Menu opens the media menu over the mirroring stream.
        press(KeyEvent.KEYCODE_MENU);
        screen();
        click("Stats");
        // Starting from Fit in before, three clicks cycle Fill, Stretch and back to Fit, so the
        // picture mode ends where it began.
        for (String mode : new String[]{"Fill", "Stretch", "Fit"}) {
            click("Picture");
            assertTrue(screen().contains("Picture: " + mode));
        }
        // The expected value is built from before, so a menu action that changed any other setting
        // would fail this comparison.
        assertEquals(AppSettings.copy$default(before, null, false, null, null, null, null, null, false, false, true, null,
                false, null, false, null, 0x1fbfe), model.settings.getValue());
    }

    /**
     * Depth-first search returning the first SurfaceView found, or null if there is none.
     */
    private static SurfaceView surface(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SurfaceView found = surface(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-xhdpi")
    public void thePictureModeFitsFillsOrStretchesTheMirroredPicture() {
        // At xhdpi, 960x540 dp is 1920x1080 px. The 640x480 picture is 4:3: Fit keeps height 1080,
        // giving width 1440; Fill keeps width 1920, giving height 1440; Stretch takes the whole
        // screen.
        ReceiverViewModel model = activity.get().viewModel;
        show(ConnectionState.Streaming, new StreamInfo("Phone", 640, 480, null, "k5", false, false, true, false, false, false), null);
        // The 4:3 picture on the 1920x1080 screen: whole at its aspect, covering it, or distorted to it.
        String[] sizes = {"Fit 1440x1080", "Fill 1920x1440", "Stretch 1920x1080"};
        for (String size : sizes) {
            String mode = size.split(" ")[0];
            // Each pass copies the old settings and changes only the picture mode.
            model.updateSettings(old -> AppSettings.copy$default((AppSettings) old, null, false, null, null, null, null, null,
                    false, false, false, mode, false, null, false, null, 0x1f7fe));
            screen();
            // The picture's surface is found from the decor view, and its laid-out size is checked
            // after the screen has settled.
            SurfaceView picture = surface(activity.get().getWindow().getDecorView());
            assertEquals(size, mode + " " + picture.getWidth() + "x" + picture.getHeight());
        }
    }

    @Test
    public void aboutAndDiagnosticsOpenFromThePanelAndEachOtherAndBackReturns() {
        click("About");
        String about = screen();
        // About is opened with a click on the panel, like the remote's centre key.
        assertTrue(about, about.startsWith("CastBay\nCast to your TV") && about.contains("Version\n1.0\n") && about.contains("Website: https://app.example\n"));
        click("Diagnostics");
        String diagnostics = screen();
        assertTrue(diagnostics, diagnostics.startsWith("Diagnostics\n> Check network\nSend report\nClear log\n"));
        press(KeyEvent.KEYCODE_BACK);
        // Back from Diagnostics returns to the same About screen, text for text.
        assertEquals(about, screen());
        click("Licenses");
        String licenses = screen();
        assertTrue(licenses, licenses.startsWith("Licenses\n") && licenses.contains("Guava: Apache License 2.0\n"));
        press(KeyEvent.KEYCODE_BACK);
        // Two backs lead from Licenses to About, then to the main panel, and the activity does not
        // finish.
        press(KeyEvent.KEYCODE_BACK);
        assertTrue(screen().contains("Settings\nAbout\nDiagnostics\n"));
        assertFalse(activity.get().isFinishing());
    }
}

