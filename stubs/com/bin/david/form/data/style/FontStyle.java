// Stand-in for SmartTable's FontStyle (com.bin.david.form.data.style): a text size and colour.
package com.bin.david.form.data.style;

public class FontStyle {
    private final int textSize;
    private final int textColor;

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }
}
