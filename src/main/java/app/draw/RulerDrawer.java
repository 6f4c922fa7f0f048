/*
 * Draws the row-number ruler to the left of the viewport. It draws a background for the header
 * corner, numbered ticks for title rows, an optional fixed bottom row, and then one tick per data
 * row. drawRuler takes the renderer from the table's sequence format, and drawTick uses it for
 * each cell, filling the background first when the config has one. clipRect, boundary and
 * leftOffset must be set before drawRuler is called; boundary has no default.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.config.TableConfig;
import app.data.TableData;
import app.format.BaseSequenceFormat;
import app.format.DefaultSequenceFormat;
import app.format.SequenceFormat;
import app.measure.TableMeasure;

// 绘制刻度
public final class RulerDrawer<T> {
    public Rect clipRect = new Rect();
    public Rect tempRect = new Rect();
    public Rect boundary;
    public int leftOffset;
    public int depth;

    public SequenceFormat renderer;

    /**
     * Paints one tick cell as an optional background, then the content style, then the label. The
     * renderer is passed index - 1, so a counter that starts at 1 gives zero-based labels;
     * renderer must be a BaseSequenceFormat.
     */
    public final void drawTick(int index, Canvas canvas, Rect bounds, TableConfig style) {
        Paint paint = style.paint;
        if (style.background != null) {
            TableConfig.backgroundStyle.applyTo(paint);
            canvas.drawRect(bounds, paint);
        }
        TableConfig.contentStyle.applyTo(paint);
        ((BaseSequenceFormat) renderer).draw(index - 1, canvas, bounds, style);
    }

    public final void drawRuler(Canvas canvas, Rect viewport, TableData<T> entry, TableConfig state) {
        // A missing sequence format is replaced by the default and stored back on the table, so
        // later draws reuse it.
        if (entry.sequenceFormat == null) entry.sequenceFormat = new DefaultSequenceFormat();
        renderer = entry.sequenceFormat;
        // comp caps zoom at 1 for the header height: zoom 2 gives 1, while zoom 0.5 stays 0.5.
        float comp = state.zoom > 1F ? 1F : state.zoom;

        final TableMeasure measures = entry.measure;
        final int count = measures.rowHeights.length;

        // 对应到坐标系实际高度
        int startY = (int) (measures.topHeight * comp);
        // min tracks the top edge of the next title row in canvas coordinates, starting below the
        // header band.
        float min = clipRect.top + startY;

        // viewport顶部 至 当前位置的偏移
        int vx = viewport.left - leftOffset;
        int top = viewport.top;
        // The header band stays pinned. With startY 40, viewport.top 100 and boundary.top 80, the
        // result is 100 + max(0, 40 - 20) = 120. Once the scroll exceeds startY, it sits at
        // viewport.top.
        float currentTop = viewport.top + Math.max(0, startY - (top - boundary.top));
        int vy = (int) currentTop;
        // tempRect becomes the corner cell, startY tall and ending at currentTop, running from vx
        // to the viewport's left edge.
        tempRect.set(vx, vy - startY, viewport.left, vy);
        canvas.save();
        canvas.clipRect(Math.max(clipRect.left, tempRect.left), viewport.top, viewport.left, tempRect.bottom);
        Paint paint = state.paint;
        if (state.background != null) {
            TableConfig.backgroundStyle.applyTo(paint);
            canvas.drawRect(tempRect, paint);
        }
        canvas.restore();

        // 顶部刻度
        canvas.save();
        canvas.clipRect(vx, top, viewport.left, viewport.bottom);
        int counter = 0;
        // Each title row advances counter, so data rows continue the numbering after the titles. A
        // tick is drawn only when its span overlaps the viewport vertically.
        for (int i = 0; i < measures.titleRowCount; i++) {
            counter++;
            float next = (int) (measures.titleRowHeight * measures.scale) + currentTop;
            int x1 = (int) min;
            int x2 = (int) next;
            if (viewport.bottom >= x1 && viewport.top <= x2) {
                tempRect.set(clipRect.left, (int) currentTop, clipRect.right, x2);
                drawTick(counter, canvas, tempRect, state);
            }
            min += (int) (measures.titleRowHeight * measures.scale);
            currentTop = next;
        }

        // 底部固定行
        int bottom = viewport.bottom;
        // The bottom row sits at the lower of the viewport and boundary bottoms. Its top becomes
        // the lower clip bound for data rows, so they do not draw under it.
        if (entry.showBottomRow) {
            int minBottom = Math.min(bottom, boundary.bottom);
            bottom = minBottom - (int) (measures.scale * measures.bottomRowHeight);
            tempRect.set(clipRect.left, bottom, clipRect.right, minBottom);
            // The label skips past all title and data rows: with 2 titles and 10 rows, counter is
            // 2, index 13 is passed and 12 is drawn.
            drawTick(counter + count + 1, canvas, tempRect, state);
        }

        // 行刻度
        canvas.save();
        // Data rows are clipped between the title band and the bottom row; two saves are now open.
        canvas.clipRect(vx, currentTop, viewport.left, bottom);
        float base = min;
        for (int i = 0; i < count; i++) {
            counter++;
            // Data rows scale by the full zoom, unlike the header height, which uses the capped
            // comp.
            float next = measures.rowHeights[i] * state.zoom + base;
            if (viewport.bottom < clipRect.top) {
                break;
            }
            int x1 = (int) base;
            int x2 = (int) next;
            if (viewport.bottom >= x1 && viewport.top <= x2) {
                tempRect.set(clipRect.left, x1, clipRect.right, x2);
                drawTick(counter, canvas, tempRect, state);
            }
            base = next;
        }
        // These two restores match the saves made before the title ticks and before the data rows.
        canvas.restore();
        canvas.restore();
    }
}
