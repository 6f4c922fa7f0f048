// Stand-in for SmartTable's LineStyle (com.bin.david.form.data.style): a grid line width and colour.
package com.bin.david.form.data.style;

public class LineStyle {
    private final float width;
    private final int color;

    public LineStyle(float width, int color) {
        this.width = width;
        this.color = color;
    }
}
