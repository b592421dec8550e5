package unnamed;

/**
 * A change posted to the renderer's thread: kind 1 sets the volume (0..1), kind 2 seeks to a
 * position in seconds.
 */
public final class UpdateTask implements Runnable {
    public final Renderer renderer;
    public final float value;
    public final byte kind;

    public UpdateTask(Renderer renderer, float value, byte kind) {
        this.renderer = renderer;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                renderer.player.setVolume(value);
                break;
            default:
                renderer.player.seekTo((long) (value * 1000));
                renderer.refreshState();
        }
    }
}
