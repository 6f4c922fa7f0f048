/*
 * Draws one column segment between left and right, spanning clipRect vertically, but only when it
 * overlaps the viewport horizontally. The background is filled first if the config has one; then
 * the column sequence format draws the label for index. renderer must be assigned before the first
 * call.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.config.TableConfig;
import app.format.ColumnSequenceFormat;

// 绘制段落
public final class SegmentDrawer<T> {
    public Rect clipRect = new Rect();
    public Rect tempRect = new Rect();
    public Rect drawRect = new Rect();
    public int leftOffset;
    public int depth;

    public ColumnSequenceFormat renderer;

    public final void drawSegment(Canvas canvas, Rect viewport, TableConfig state, float left, int index, float right) {
        int x1 = (int) left;
        int x2 = (int) right;
        // Coordinates are truncated before the overlap test, so a segment from 10.7 to 50.2 is
        // tested and drawn as 10 to 50.
        if (viewport.right >= x1 && viewport.left <= x2) {
            drawRect.set(x1, clipRect.top, x2, clipRect.bottom);
            Paint paint = state.paint;
            if (state.background != null) {
                TableConfig.backgroundStyle.applyTo(paint);
                canvas.drawRect(drawRect, paint);
            }
            TableConfig.contentStyle.applyTo(paint);
            renderer.draw(index, canvas, drawRect, state);
        }
    }
}
