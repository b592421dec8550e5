/*
 * Builds the media control icons once, in the static initializer, each as a 24 by 24 ImageVector
 * painted in Colors.iconColor. Plain icons go through createIcon, where an IconPainter records
 * nodes that become one filled path. The skip icons and the speaker are assembled from explicit
 * PathNode lists instead, mixing filled and stroked paths. Every icon is a static final shared by
 * all callers.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class MediaIcons {
    public static final ImageVector playIcon;
    public static final ImageVector pauseIcon;
    public static final ImageVector nextIcon;
    public static final ImageVector previousIcon;
    public static final ImageVector back10Icon;
    public static final ImageVector ahead10Icon;
    public static final ImageVector speakerIcon;
    public static final ImageVector airPlayIcon;
    public static final ImageVector tvIcon;

    static {
        // Each IconPainter gets a distinct byte: play through tv use 10 to 15, with fill type 0
        // for the first four and 1 for AirPlay and Tv.
        IconPainter iconPainter = new IconPainter((byte) 10);
        playIcon = createIcon("Play", 0, iconPainter);
        pauseIcon = createIcon("Pause", 0, new IconPainter((byte) 11));
        nextIcon = createIcon("Next", 0, new IconPainter((byte) 12));
        previousIcon = createIcon("Previous", 0, new IconPainter((byte) 13));
        back10Icon = createSkipIcon("Back10", false);
        ahead10Icon = createSkipIcon("Ahead10", true);
        IconBuilder iconBuilder = new IconBuilder("Speaker", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long iconColor = Colors.iconColor;
        Brush solidFill = IconBuilder.solid(iconColor);
        int join = IconBuilder.defaultJoin;
        ArrayList list = new ArrayList<>(32);
        // Speaker body: a six-point outline from (3,9) to (7,9), out to the tip column at x 12
        // spanning y 4.5 to 19.5, then back through (7,15) to (3,15).
        list.add(new PathNode.MoveTo(3.0f, 9.0f));
        list.add(new PathNode.LineTo(7.0f, 9.0f));
        list.add(new PathNode.LineTo(12.0f, 4.5f));
        list.add(new PathNode.LineTo(12.0f, 19.5f));
        list.add(new PathNode.LineTo(7.0f, 15.0f));
        list.add(new PathNode.LineTo(3.0f, 15.0f));
        list.add(PathNode.Close.INSTANCE);
        IconBuilder.addPath(iconBuilder, list, 0, solidFill, null, 0.0f, 0);
        Brush solidFill2 = IconBuilder.solid(iconColor);
        ArrayList list2 = new ArrayList<>(32);
        list2.add(new PathNode.MoveTo(15.0f, 9.0f));
        // Two arcs to the right of the body: radius 4 from (15,9) to (15,15), and radius 7.5 from
        // (17.5,6.5) to (17.5,17.5). Each chord is shorter than its diameter, so the radii are
        // used unscaled.
        list2.add(new PathNode.ArcTo(4.0f, 4.0f, 0.0f, false, true, 15.0f, 15.0f));
        list2.add(new PathNode.MoveTo(17.5f, 6.5f));
        list2.add(new PathNode.ArcTo(7.5f, 7.5f, 0.0f, false, true, 17.5f, 17.5f));
        IconBuilder.addPath(iconBuilder, list2, 0, null, solidFill2, 1.8f, 1);
        speakerIcon = iconBuilder.build();
        airPlayIcon = createIcon("AirPlay", 1, new IconPainter((byte) 14));
        tvIcon = createIcon("Tv", 1, new IconPainter((byte) 15));
    }

    /**
     * drawShape records its shape into a PathBuilder. The recorded nodes become one filled path,
     * and fillType is passed through to addPath.
     */
    public static ImageVector createIcon(String name, int fillType, Function1 drawShape) {
        IconBuilder iconBuilder = new IconBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        Brush solidFill = IconBuilder.solid(Colors.iconColor);
        int join = IconBuilder.defaultJoin;
        PathBuilder pathRecorder = new PathBuilder();
        // The painter must write its nodes into pathRecorder during this call, because getNodes is
        // read right after it returns.
        drawShape.invoke(pathRecorder);
        IconBuilder.addPath(iconBuilder, pathRecorder.getNodes(), fillType, solidFill, null, 0.0f, 0);
        return iconBuilder.build();
    }

    /**
     * Closed rectangle with top-left (x, y), width and height. For example, (2, 3, 4, 5)
     * gives corners (2,3), (6,3), (6,8) and (2,8).
     */
    public static void addRect(PathBuilder pathRecorder, float x, float y, float width, float height) {
        pathRecorder.moveTo(x, y);
        pathRecorder.lineTo(x + width, y);
        pathRecorder.lineTo(x + width, y + height);
        pathRecorder.lineTo(x, y + height);
        pathRecorder.getNodes().add(PathNode.Close.INSTANCE);
    }

    /**
     * mirrored picks the mirrored variant. Its x values mirror about 12: 5.07 and 18.93 are 12 minus and
     * plus 6.93, and 11 and 13, and 14.4 and 9.6, are also pairs.
     */
    public static ImageVector createSkipIcon(String name, boolean mirrored) {
        IconBuilder iconBuilder = new IconBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long iconColor = Colors.iconColor;
        Brush solidFill = IconBuilder.solid(iconColor);
        int join = IconBuilder.defaultJoin;
        ArrayList list = new ArrayList<>(32);
        // Both the start (12,5) and the end (18.93 or 5.07, 9) lie 8 from (12,13), so the ring is
        // centred there. Its chord equals the radius, leaving a 60 degree gap that the large arc
        // skips.
        list.add(new PathNode.MoveTo(12.0f, 5.0f));
        // The large-arc flag is set and the sweep follows mirrored, so the ring's gap sits on the arrow
        // side.
        list.add(new PathNode.ArcTo(8.0f, 8.0f, 0.0f, true, mirrored, mirrored ? 5.07f : 18.93f, 9.0f));
        IconBuilder.addPath(iconBuilder, list, 0, null, solidFill, 1.7f, 1);
        Brush solidFill2 = IconBuilder.solid(iconColor);
        ArrayList list2 = new ArrayList<>(32);
        // Label strokes at width 1.4, the same in both variants: a short slanted tick into a
        // vertical line at x 10.2, then an ellipse of radii 1.5 by 2.3 drawn as two large arcs
        // between (13.9,10.8) and (13.9,15.39).
        list2.add(new PathNode.MoveTo(9.3f, 11.4f));
        list2.add(new PathNode.LineTo(10.2f, 10.8f));
        list2.add(new PathNode.LineTo(10.2f, 15.4f));
        list2.add(new PathNode.MoveTo(13.9f, 10.8f));
        list2.add(new PathNode.ArcTo(1.5f, 2.3f, 0.0f, true, true, 13.9f, 15.39f));
        list2.add(new PathNode.ArcTo(1.5f, 2.3f, 0.0f, true, true, 13.9f, 10.8f));
        IconBuilder.addPath(iconBuilder, list2, 0, null, solidFill2, 1.4f, 1);
        Brush solidFill3 = IconBuilder.solid(iconColor);
        ArrayList list3 = new ArrayList<>(32);
        // Filled triangle at the top of the ring, flipped by mirrored.
        list3.add(new PathNode.MoveTo(mirrored ? 11.0f : 13.0f, 2.2f));
        // The tip sits at x 9.6, pointing left, or at 14.4, pointing right, level with the ring's
        // start at y 5; the base spans y 2.2 to 7.8.
        list3.add(new PathNode.LineTo(mirrored ? 14.4f : 9.6f, 5.0f));
        list3.add(new PathNode.LineTo(mirrored ? 11.0f : 13.0f, 7.8f));
        list3.add(PathNode.Close.INSTANCE);
        IconBuilder.addPath(iconBuilder, list3, 0, solidFill3, null, 0.0f, 0);
        return iconBuilder.build();
    }
}
