/*
 * Plugs into ViewPager2 as a page transformer but changes no view property, so pages keep the
 * default scrolling.
 */
package app.friends.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DiscoverPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        // Pages are left untransformed.
    }
}
