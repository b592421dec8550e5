/*
 * Base for the content-capture state that the change checker reads and updates: subclasses say
 * whether capture is on and which semantics nodes exist, send appear events, record a new snapshot
 * and flush; the public fields carry what the checker compares between passes.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.SemanticsNodeCopy;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

/**
 * What ActionRunnable kind 2 (Compose's content-capture change checker) uses of
 * AndroidContentCaptureManager, whose state and steps are private.
 */
public abstract class ContentCaptureHelper {
    public final AndroidComposeView view;
    /**
     * Created with an initial capacity of 6; holds node ids from one check to the next.
     */
    public final MutableIntSet previousNodeIds = new MutableIntSet(6);
    public SemanticsNodeCopy previousRoot;
    /**
     * Buffered CaptureEvents; the field is final, so the list is created once and only its
     * contents change.
     */
    public final List<CaptureEvent> pendingEvents = new ArrayList<>();
    public long eventTimestamp;
    public final Channel<Unit> eventChannel;
    public boolean changeCheckPending;

    protected ContentCaptureHelper(AndroidComposeView view, Channel<Unit> eventChannel) {
        this.view = view;
        this.eventChannel = eventChannel;
    }

    public abstract boolean isEnabled();

    public abstract IntObjectMap<SemanticsNodeWithAdjustedBounds> currentNodes();

    public abstract void sendAppearEvents(SemanticsNode node, SemanticsNodeCopy previous);

    public abstract void updateSnapshot(IntObjectMap<SemanticsNodeWithAdjustedBounds> nodes);

    public abstract void flushEvents();
}
