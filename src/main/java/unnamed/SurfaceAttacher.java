package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.media3.common.util.Assertions;

/**
 * Holds the window's next frame until the surface view has drawn (API 34+), so a resized video
 * surface and its window change on the same frame. Media3's own helper is private to its player
 * view.
 */
public final class SurfaceAttacher {
    public SurfaceSyncGroup surfaceSyncGroup;

    public void attach(SurfaceView surfaceView, Runnable invalidate) {
        AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        if (rootSurfaceControl == null) {
            return;
        }
        surfaceSyncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
        Assertions.checkState(surfaceSyncGroup.add(rootSurfaceControl, () -> {}));
        invalidate.run();
        rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
    }
}
