/*
 * Collects WebVTT cue settings and turns them into a media3 Cue.Builder, filling unset position,
 * position anchor, line and size from the text alignment. Float fields use -Float.MAX_VALUE,
 * Cue.DIMEN_UNSET, and int fields use Integer.MIN_VALUE, Cue.TYPE_UNSET, to mean not set.
 */
package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Log;
import android.text.Layout;

public final class WebvttCueBuilder {
    public long startTime = 0L;
    public long endTime = 0L;
    public CharSequence text;
    /**
     * Alignment codes 1 and 4 map to ALIGN_NORMAL, 2 to ALIGN_CENTER, and 3 and 5 to
     * ALIGN_OPPOSITE; the default 2 centres the text.
     */
    public int textAlignment = 2;
    public float line = -3.4028235E38f;
    public boolean snapToLines = true;
    public int lineAnchor = 0;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public float width = 1.f;
    public int verticalType = Integer.MIN_VALUE;

    public final Cue.Builder build() {
        float position = this.position;
        // An unset position follows the alignment: code 4 gives 0, code 5 gives 1 and any other
        // code 0.5.
        if (position == -3.4028235E38f) {
            int textAlign = this.textAlignment;
            if (textAlign != 4) {
                if (textAlign != 5) {
                    position = 0.5f;
                } else {
                    position = 1.f;
                }
            } else {
                position = 0.f;
            }
        }
        int positionAnchorValue = this.positionAnchor;
        // An unset anchor follows the alignment: codes 1 and 4 give 0, codes 3 and 5 give 2 and
        // any other code 1.
        if (positionAnchorValue == Integer.MIN_VALUE) {
            int textAlign = this.textAlignment;
            if (textAlign == 1) {
                positionAnchorValue = 0;
            } else if (textAlign != 3) {
                if (textAlign != 4) {
                    if (textAlign != 5) {
                        positionAnchorValue = 1;
                    } else {
                        positionAnchorValue = 2;
                    }
                } else {
                    positionAnchorValue = 0;
                }
            } else {
                positionAnchorValue = 2;
            }
        }
        Cue.Builder builder = new Cue.Builder();
        int textAlign = this.textAlignment;
        Layout.Alignment alignment;
        if (textAlign != 1) {
            if (textAlign != 2) {
                if (textAlign != 3) {
                    if (textAlign == 4) {
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                    } else if (textAlign != 5) {
                        // An unknown alignment code is logged and leaves the cue's text alignment
                        // null.
                        Log.w("WebvttCueParser", "Unknown textAlignment: " + textAlign);
                        alignment = null;
                    } else {
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    }
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        builder.setTextAlignment(alignment);
        float line = this.line;
        int lineType = this.snapToLines ? 1 : 0;
        float resolvedLine;
        // With snapToLines false, line type 0, a set value outside 0..1 and an unset line both
        // become 1.0; with snapToLines true, an unset line stays unset and a set value passes
        // through.
        if (line != -3.4028235E38f && lineType == 0 && (line < 0.f || line > 1.f)) {
            resolvedLine = 1.f;
        } else if (line != -3.4028235E38f) {
            resolvedLine = line;
        } else if (lineType != 0) {
            resolvedLine = line;
        } else {
            resolvedLine = 1.f;
        }
        builder.setLine(resolvedLine, lineType);
        builder.setLineAnchor(this.lineAnchor);
        builder.setPosition(position);
        builder.setPositionAnchor(positionAnchorValue);
        float width = this.width;
        // Size is capped by the room on the anchored side: anchor 0 allows 1 - position, anchor 1
        // twice the distance to the nearer edge, and anchor 2 the position itself. For example,
        // position 0.7 with anchor 1 gives (1 - 0.7) * 2 = 0.6, so a width of 1.0 becomes size
        // 0.6.
        if (positionAnchorValue == 0) {
            position = 1.f - position;
        } else if (positionAnchorValue == 1) {
            if (position <= 0.5f) {
                position *= 2.f;
            } else {
                position = (1.f - position) * 2.f;
            }
        } else if (positionAnchorValue != 2) {
            // Any other anchor is reported through Failures.illegalState, and null is returned in
            // place of a builder.
            Failures.illegalState(String.valueOf(positionAnchorValue));
            return null;
        }
        builder.setSize(Math.min(width, position));
        builder.setVerticalType(this.verticalType);
        CharSequence text = this.text;
        // A null text leaves the builder's text unset; the bitmap is cleared only when text is
        // set.
        if (text != null) {
            builder.setText(text);
            builder.setBitmap(null);
        }
        return builder;
    }
}
