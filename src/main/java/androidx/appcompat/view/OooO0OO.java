/*
 * Static helpers that each forward one argument to a single framework call: a focusability value
 * to a View, and an icon tint list to a MenuItem.
 */
package androidx.appcompat.view;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;

public final class OooO0OO {
    public static void OooO0Oo(int focusable, View menuItemView) {
        menuItemView.setFocusable(focusable);
    }

    public static void OooO0o(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }
}
