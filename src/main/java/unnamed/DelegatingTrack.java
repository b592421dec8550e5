package unnamed;

import java.util.List;

/**
 * Every PlaybackTrack call goes straight to the delegate. The list is kept but not read by any of
 * these methods.
 */
public final class DelegatingTrack implements PlaybackTrack {
    public final PlaybackTrack delegate;
    public final FrozenList list;

    public DelegatingTrack(PlaybackTrack delegate, List list) {
        this.delegate = delegate;
        // The list is held through FrozenList.copyOf, not the caller's reference.
        this.list = FrozenList.copyOf(list);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final long getPosition() {
        return this.delegate.getPosition();
    }

    @Override
    public final boolean seekTo(SeekTarget target) {
        return this.delegate.seekTo(target);
    }

    @Override
    public final long getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public final void setPosition(long position) {
        this.delegate.setPosition(position);
    }
}
