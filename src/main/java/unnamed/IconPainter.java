package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Records the shape of one media icon (24 x 24 viewport) into a PathBuilder: 10 play, 11 pause,
 * 12 next, 13 previous, 14 AirPlay, 15 TV (the last two filled EvenOdd, so inner outlines cut holes).
 */
public final class IconPainter implements Function1 {
    public final byte kind;

    public IconPainter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        PathBuilder path = (PathBuilder) obj;
        switch (kind) {
            case 10:
                path.moveTo(8.0f, 5.0f);
                path.lineTo(19.0f, 12.0f);
                path.lineTo(8.0f, 19.0f);
                path.close();
                break;
            case 11:
                MediaIcons.addRect(path, 6.0f, 5.0f, 4.0f, 14.0f);
                MediaIcons.addRect(path, 14.0f, 5.0f, 4.0f, 14.0f);
                break;
            case 12:
                path.moveTo(6.0f, 6.0f);
                path.lineTo(14.5f, 12.0f);
                path.lineTo(6.0f, 18.0f);
                path.close();
                MediaIcons.addRect(path, 16.0f, 6.0f, 2.0f, 12.0f);
                break;
            case 13:
                path.moveTo(18.0f, 6.0f);
                path.lineTo(9.5f, 12.0f);
                path.lineTo(18.0f, 18.0f);
                path.close();
                MediaIcons.addRect(path, 6.0f, 6.0f, 2.0f, 12.0f);
                break;
            case 14:
                // A screen outline with a triangle rising into its open bottom edge.
                MediaIcons.addRect(path, 2.0f, 3.0f, 20.0f, 14.0f);
                MediaIcons.addRect(path, 4.0f, 5.0f, 16.0f, 10.0f);
                path.moveTo(12.0f, 14.0f);
                path.lineTo(18.0f, 21.0f);
                path.lineTo(6.0f, 21.0f);
                path.close();
                break;
            case 15:
                // A screen outline on a stand.
                MediaIcons.addRect(path, 2.0f, 4.0f, 20.0f, 13.0f);
                MediaIcons.addRect(path, 4.0f, 6.0f, 16.0f, 9.0f);
                MediaIcons.addRect(path, 8.0f, 19.0f, 8.0f, 2.0f);
                break;
        }
        return Unit.INSTANCE;
    }
}
