package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The AVTransport TransportState values this renderer reports.
 */
public final class TransportStates {
    public static final List ALL = CollectionsKt.listOf(new String[]{"STOPPED", "PLAYING", "PAUSED_PLAYBACK", "TRANSITIONING", "NO_MEDIA_PRESENT"});

    private TransportStates() {
    }
}
