/*
 * Static pass-throughs that set a SupportMenuItem's content description or tooltip text and return
 * the MenuItem the setter returns, so calls can be chained.
 */
package app.menu;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelper {
    public static MenuItem setContentDescription(SupportMenuItem item, CharSequence charSequence) {
        return item.setContentDescription(charSequence);
    }

    public static MenuItem setTooltip(SupportMenuItem item, CharSequence charSequence) {
        return item.setTooltipText(charSequence);
    }
}
