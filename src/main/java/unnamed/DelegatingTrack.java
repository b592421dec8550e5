package unnamed;

import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.source.SequenceableLoader;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Every SequenceableLoader call goes straight to the delegate. The list is kept but not read by any of
 * these methods.
 */
public final class DelegatingTrack implements SequenceableLoader {
    public final SequenceableLoader delegate;
    public final ImmutableList list;

    public DelegatingTrack(SequenceableLoader delegate, List list) {
        this.delegate = delegate;
        // The list is held through ImmutableList.copyOf, not the caller's reference.
        this.list = ImmutableList.copyOf(list);
    }

    @Override
    public final boolean isLoading() {
        return this.delegate.isLoading();
    }

    @Override
    public final long getBufferedPositionUs() {
        return this.delegate.getBufferedPositionUs();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.delegate.continueLoading(loadingInfo);
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.delegate.getNextLoadPositionUs();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.delegate.reevaluateBuffer(positionUs);
    }
}
