package com.jalrinor.castbay.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * What a person sees and presses: the text on the activity's screen, printed whenever it changes
 * (the focused element marked "> ", icons by their description in brackets), a PNG of the window
 * per change when the host.png system property names a directory, and the remote's keys typed on
 * standard input, one name a line (DPAD_UP, DPAD_CENTER, BACK, MENU, MEDIA_PLAY_PAUSE, ...), or
 * one of the host's commands.
 */
public final class HostScreen {
    private final LinkedBlockingQueue<String> keys = new LinkedBlockingQueue<>();
    /** What the host does for a typed name that is not a key, by that name. */
    public final Map<String, Runnable> commands = new HashMap<>();
    private final File pngDirectory;
    private String last = "";
    private int shots;
    private boolean shotDue;

    public HostScreen() {
        String png = System.getProperty("host.png", "");
        pngDirectory = png.isEmpty() ? null : new File(png);
        if (pngDirectory != null) {
            pngDirectory.mkdirs();
        }
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        keys.add(line.trim().toUpperCase());
                    }
                }
            } catch (Exception ignored) {
                // Standard input closed: no more keys.
            }
        }, "host-keys");
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Saves the PNG of the last change, sends the typed keys to the activity (down, then up), then
     * prints the screen if it changed.
     */
    public void poll(Activity activity) throws Exception {
        // The window is drawn a turn of the looper after the change that the text shows.
        if (shotDue && !activity.isDestroyed()) {
            shotDue = false;
            save(activity.getWindow().getDecorView());
        }
        String name;
        while ((name = keys.poll()) != null) {
            if (commands.containsKey(name)) {
                System.out.println("Host: " + name);
                commands.get(name).run();
                continue;
            }
            int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
            if (code == KeyEvent.KEYCODE_UNKNOWN) {
                System.out.println("Host: no key " + name);
                continue;
            }
            System.out.println("Host: key " + name);
            ViewRootForTest root = find(activity.getWindow().getDecorView());
            if (root != null) {
                root.measureAndLayoutForTest(); // a text field's keys read its layout of the last change
            }
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String text = text(activity);
        if (!text.equals(last)) {
            last = text;
            System.out.println("Screen:\n" + text + "-- end of screen");
            shotDue = pngDirectory != null;
        }
    }

    /**
     * The screen's text, one element a line, in the order the semantics tree holds them.
     */
    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        if (root != null) {
            root.measureAndLayoutForTest(); // nodes added since the last layout are placed
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out.toString();
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                ViewRootForTest found = find(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, StringBuilder out) {
        SemanticsConfiguration config = node.getConfig();
        boolean focused = Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getFocused()));
        List<?> texts = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        List<?> descriptions = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        StringBuilder line = new StringBuilder();
        for (Object text : texts == null ? List.of() : texts) {
            line.append(line.length() > 0 ? " " : "").append(text);
        }
        Object edited = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        line.append(edited == null ? "" : (line.length() > 0 ? " " : "") + "[" + edited + "]");
        Object toggle = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getToggleableState());
        line.append(toggle == null ? "" : (line.length() > 0 ? " " : "") + "[" + toggle + "]");
        for (Object description : descriptions == null ? List.of() : descriptions) {
            line.append(line.length() > 0 ? " " : "").append('[').append(description).append(']');
        }
        StringBuilder inner = new StringBuilder(line.length() > 0 ? line + "\n" : "");
        for (SemanticsNode child : node.getChildren()) {
            collect(child, inner);
        }
        // The focused element's first line (its own text or its first child's) gets the mark.
        out.append(focused ? (inner.length() > 0 ? "> " : ">\n") : "").append(inner);
    }

    private void save(View view) throws Exception {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(pngDirectory, String.format("screen-%03d.png", ++shots));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Host: saved " + file);
    }
}
