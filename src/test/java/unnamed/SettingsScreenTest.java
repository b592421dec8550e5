package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayerController controller = PlayerController.INSTANCE.create(app);
    private final SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
    private ComponentActivity activity;
    private ReceiverViewModel model;

    @After
    public void stopReceiver() {
        controller.stop();
    }

    private void open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HostServices.turn(app);
        activity = main;
        model = main.viewModel;
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2) (composer, changed) -> {
                    SettingsScreenKt.settingsPanel(model, (androidx.compose.runtime.Composer) composer, 0);
                    return Unit.INSTANCE;
                }));
        frames();
    }

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static boolean restarted() {
        boolean seen = ShadowLog.getLogsForTag("AirPlayManager").stream().anyMatch(log -> log.msg.startsWith("Restarting"));
        ShadowLog.clear();
        return seen;
    }

    private SemanticsNode root() {
        return find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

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

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> texts = (List<AnnotatedString>) node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return texts == null || texts.isEmpty() ? null : texts.get(0).getText();
    }

    /** The n-th node showing this text, or null. */
    private SemanticsNode node(String shown, int n) {
        List<SemanticsNode> all = new ArrayList<>();
        collect(root(), all);
        for (SemanticsNode node : all) {
            if (shown.equals(text(node)) && n-- == 0) {
                return node;
            }
        }
        return null;
    }

    private void click(String shown, int n) {
        SemanticsNode node = node(shown, n);
        assertNotNull(shown, node);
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
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()) && n-- == 0) {
                return node;
            }
        }
        return null;
    }

    /** Focuses the n-th text field (which makes it editable) and types the value into it. */
    private void type(int n, String value) {
        ((Function0) ((AccessibilityAction) field(n).getConfig().get(SemanticsActions.INSTANCE.getRequestFocus())).getAction()).invoke();
        frames();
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
        restarted();
        type(0, "Living room");
        click("Save", 0);
        assertEquals("Living room", settings().deviceName);
        assertEquals("Living room", prefs.getString("device_name", null));
        assertTrue(restarted());
    }
}
