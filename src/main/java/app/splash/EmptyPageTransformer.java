/*
 * Page transformer for ViewPager2 that changes nothing, so every page keeps its default position
 * and look while swiping.
 */
package app.splash;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class EmptyPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public final void transformPage(View view, float position) {
        // 不做任何变换
    }
}
