/*
 * Mutable layout state for one item: an index range starting at -1, its bounds and a dirty flag.
 */
package app.draw;

import android.graphics.Rect;

import app.layout.ItemLayout;

public final class ItemState implements ItemLayout.LayoutState {
    public int startIndex = -1;
    public int endIndex = -1;
    public Rect bounds = new Rect();
    public boolean dirty;
}
