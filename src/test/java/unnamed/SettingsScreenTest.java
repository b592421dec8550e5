/*
 * Drives the Compose settings screen of MainActivity through its semantics tree, with no Compose
 * test rule. root() finds the ViewRootForTest under the decor view; node() and field() walk every
 * node depth first for a text or an editable field; click() and type() invoke the nodes'
 * accessibility actions. Each UI step is followed by frames(), which sends snapshot changes and
 * runs the main looper, so the composition catches up before the next lookup. Tests check the
 * saved SharedPreferences, the model's AppSettings and whether the receiver restarted. That last
 * check reads the log through restarted(), which also clears it, so each check covers only what
 * happened since the previous call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.jalrinor.castbay.MainActivity;
import com.jalrinor.castbay.host.HostServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayerController controller = PlayerController.INSTANCE.create(app);
    /**
     * Opened before any test runs and read as each test goes on, so values show up after the app
     * writes them.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
    /**
     * Replaced when a test rebuilds the activity, so root() then searches the new window.
     */
    private ComponentActivity activity;
    private ReceiverViewModel model;

    @After
    public void stopReceiver() {
        // A frame left pending would hold the next test's frames back.
        frames();
        controller.stop();
    }

    /** Opens the app and its settings panel from the idle screen's Settings button. */
    private void open() throws Exception {
        CastScreensTest.freshComposeDispatcher();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class).setup().get();
        HostServices.turn(app);
        // Stored only after HostServices.turn, and root() depends on it from this point on.
        activity = opened;
        model = opened.viewModel;
        // Frames run before the click so the idle screen's Settings button exists in the tree.
        frames();
        click("Settings", 0);
        // Tries up to 20 rounds of frames until the panel's first text field appears. If it never
        // does, the loop simply ends and later lookups fail.
        for (int i = 0; i < 20 && field(0) == null; i++) {
            frames();
        }
    }

    /**
     * Turns the main looper for a few frames; state written outside composition is announced first
     * (Compose's own announcer runs on the first test's looper only).
     */
    private static void frames() {
        // Each of the three rounds announces snapshot changes first and then advances the looper
        // 100 ms, so one call moves the clock 300 ms.
        for (int i = 0; i < 3; i++) {
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static boolean restarted() {
        // Reading and clearing together means that calling this before an action resets the check
        // for that action alone.
        boolean seen = ShadowLog.getLogsForTag("AirPlayManager").stream().anyMatch(log -> log.msg.startsWith("Restarting"));
        ShadowLog.clear();
        return seen;
    }

    private SemanticsNode root() {
        // The unmerged tree keeps text nodes apart from their clickable parents, which lets
        // click() find the text and then climb to the node that owns the action.
        return find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Depth-first search that returns the first ViewRootForTest found, or null when there is none.
     */
    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order: a parent is added before its children, and n in node() and field() counts matches
     * in this order.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> texts = (List<AnnotatedString>) node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // Only the first entry of the Text property counts; null when the property is missing or
        // empty.
        return texts == null || texts.isEmpty() ? null : texts.get(0).getText();
    }

    /** The n-th node showing this text, or null. */
    private SemanticsNode node(String shown, int n) {
        List<SemanticsNode> all = new ArrayList<>();
        collect(root(), all);
        for (SemanticsNode node : all) {
            // n goes down only on a match, so node("Save", 1) skips the first Save and returns the
            // second.
            if (shown.equals(text(node)) && n-- == 0) {
                return node;
            }
        }
        return null;
    }

    private void click(String shown, int n) {
        SemanticsNode node = node(shown, n);
        assertNotNull(shown, node);
        // Climbs from the text node to the nearest ancestor with a click action; the loop relies
        // on such an ancestor existing.
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        ((Function0) ((AccessibilityAction) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        frames();
    }

    /** The n-th text field. */
    private SemanticsNode field(int n) {
        List<SemanticsNode> all = new ArrayList<>();
        collect(root(), all);
        for (SemanticsNode node : all) {
            // Same counting as node(), over nodes that hold editable text.
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()) && n-- == 0) {
                return node;
            }
        }
        return null;
    }

    /** Focuses the n-th text field (which makes it editable) and types the value into it. */
    private void type(int n, String value) {
        ((Function0) ((AccessibilityAction) field(n).getConfig().get(SemanticsActions.INSTANCE.getRequestFocus())).getAction()).invoke();
        // Focusing makes the field editable. Frames run until the field shows a SetText action, up
        // to 20 rounds, before text is set.
        for (int i = 0; i < 20 && (field(n) == null || !field(n).getConfig().contains(SemanticsActions.INSTANCE.getSetText())); i++) {
            frames();
        }
        ((Function1) ((AccessibilityAction) field(n).getConfig().get(SemanticsActions.INSTANCE.getSetText())).getAction())
                .invoke(new AnnotatedString(value, java.util.Collections.emptyList()));
        frames();
    }

    private AppSettings settings() {
        return (AppSettings) model.settings.getValue();
    }

    @Test
    public void theDeviceNameIsSavedAndRestartsTheReceiver() throws Exception {
        open();
        // Clears the log left by opening, so only the save's restart is counted.
        restarted();
        type(0, "Living room");
        click("Save", 0);
        assertEquals("Living room", settings().deviceName);
        assertEquals("Living room", prefs.getString("device_name", null));
        assertTrue(restarted());
    }

    @Test
    public void passwordAccessAsksForAPasswordOfAtLeastFourDigits() throws Exception {
        open();
        click("Password", 0);
        type(1, "12ab");
        // The field shows two masked characters for the four typed, so the letters "ab" are not
        // taken.
        assertEquals("\u2022\u2022", field(1).getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        assertNotNull(node("At least 4 digits", 0));
        // Index 1 picks the second Save node; with fewer than four digits, saving leaves access at
        // "open".
        click("Save", 1);
        assertEquals("open", settings().access);

        // The log is cleared again so that the later restart comes from the valid save only.
        restarted();
        type(1, "1234");
        assertNotNull(node("Senders enter this password when they connect.", 0));
        click("Save", 1);
        assertEquals("password", settings().access);
        assertEquals("1234", prefs.getString("pin", null));
        assertTrue(restarted());
    }

    @Test
    public void onlyTheLeadingSettingsRestartARunningReceiver() throws Exception {
        open();
        // Each row holds the setter's byte tag, the value to pass, and whether a restart is
        // expected: tags 4 to 7 and 12 to 14 restart, while 8 to 11 and 15 do not.
        Object[][] changes = {
                {4, "Den", true}, {5, true, true}, {6, false, true}, {7, "Refuse it", true}, {12, "720p", true},
                {13, "30 FPS", true}, {14, "H.264", true}, {8, true, false}, {9, false, false}, {10, "Fill", false},
                {11, "off", false}, {15, true, false}};
        for (Object[] change : changes) {
            restarted();
            // The tag is unboxed from Integer and narrowed to byte, which is the form the
            // ModelSettingSetter constructor takes.
            new ModelSettingSetter(model, (byte) (int) (Integer) change[0]).invoke(change[1]);
            // The message names the tag, so a failure shows which setter broke the rule.
            assertEquals("setter " + change[0], change[2], restarted());
        }
        assertEquals("Den", settings().deviceName);
        assertFalse(prefs.getBoolean("dlna_enabled", true));
        // Switching DLNA off in preferences also drops the controller's dlnaServer.
        assertNull(controller.dlnaServer);
        assertEquals("off", prefs.getString("screen_saver", null));
        assertTrue(prefs.getBoolean("send_error_reports", false));

        // A selection callback with tag 14 and a fresh false state stores "pin" as access, and
        // that restarts the receiver.
        new SelectionCallback(model, settings(), androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), (byte) 14).invoke("pin");
        assertEquals("pin", prefs.getString("access", null));
        assertTrue(restarted());
        // A pair callback with tag 4 stores the language, which does not restart the receiver.
        new PairCallback(model, (Function0) () -> Unit.INSTANCE, (byte) 4).invoke("en");
        assertEquals("en", prefs.getString("language", null));
        assertFalse(restarted());
    }

    @Test
    public void resetAsksTwiceThenReturnsTheDefaults() throws Exception {
        open();
        new ModelSettingSetter(model, (byte) 4).invoke("Den");
        new ModelSettingSetter(model, (byte) 8).invoke(true);
        click("General", 0);
        // The first press only arms the reset: the name is still "Den" and the button now reads
        // "Press again to reset".
        click("Reset", 0);
        assertEquals("Den", settings().deviceName);
        click("Press again to reset", 0);
        // After the second press, settings equal what the settings store loads and showStats is
        // false again.
        assertEquals(model.settingsStore.loadSettings(), settings());
        assertEquals("CastBay", settings().deviceName);
        assertFalse(settings().showStats);
    }

    @Test
    public void theDeviceListsChoiceDecidesAWaitingSendersAdmission() throws Exception {
        // commit() writes synchronously, so the app reads "confirm" as it opens.
        prefs.edit().putString("access", "confirm").commit();
        open();
        // onSessionStart returns a refusal message, or null when the sender is admitted.
        assertEquals("Allow this device on the TV, then connect again", controller.onSessionStart("Alice", "A", null, null));
        click("Refresh", 0);
        // After Refresh the waiting sender is listed with enabled still null, undecided.
        assertNull(controller.deviceList.snapshot().get(0).enabled);
        click("Allowed", 0);
        // Choosing Allowed clears the pending approval, and the next session start is admitted.
        assertNull(controller.pendingApproval.getValue());
        assertNull(controller.onSessionStart("Alice", "A", null, null));
        // The mirror session ends before the DLNA cast request is made.
        controller.onSessionEnd();
        try {
            // A DLNA request from an address not yet allowed throws a UpnpException whose
            // description explains what to do.
            controller.dlnaSession.requestCastAccess("10.0.0.7", "Phone", true);
            fail();
        } catch (UpnpException e) {
            assertEquals("Allow this device on the TV, then cast again", e.description);
        }
        click("General", 0);
        click("Connection", 0);
        // Index 1 picks the second Allowed node, the one the Connection section adds for the new
        // DLNA sender.
        click("Allowed", 1);
        controller.dlnaSession.requestCastAccess("10.0.0.7", "Phone", true);
        // Once allowed, the request succeeds and the sender is recorded as "dlna:" followed by the
        // address.
        assertEquals("dlna:10.0.0.7", controller.dlnaSender);

        click("Blocked", 0);
        assertEquals("This device is blocked on the TV", controller.onSessionStart("Alice", "A", null, null));
        // Access is switched to "open" directly on the controller; a blocked device is still
        // refused.
        controller.settings = AppSettings.copy$default(controller.settings, null, false, null, null, null, null, "open",
                false, false, false, null, false, null, false, null, 0x1FFFF & ~128);
        assertEquals("This device is blocked on the TV", controller.onSessionStart("Alice", "A", null, null));
    }

    @Test
    public void choosingChineseShowsTheScreensInChinese() throws Exception {
        open();
        click("General", 0);
        // Picking the language option saves "zh".
        click("\u4e2d\u6587", 0);
        assertEquals("zh", prefs.getString("language", null));
        // The activity is built again so its screens take the saved language; the field is
        // reassigned so root() searches the new window.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        frames();
        click("\u8bbe\u7f6e", 0);
        assertNotNull(node("\u8fde\u63a5", 0));
    }

    @Test
    public void backReturnsFromTheSettingsToTheReceiverScreen() throws Exception {
        open();
        assertNotNull(node("Connection", 0));
        // Back goes through the activity's dispatcher, as a system back press would, and the
        // frames that follow let the panel close.
        activity.getOnBackPressedDispatcher().onBackPressed();
        frames();
        assertNull(node("Connection", 0));
        assertNotNull(node("Settings", 0));
    }
}
