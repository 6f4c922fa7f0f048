/*
 * Switches the main ViewPager2 to the page that belongs to the tapped bottom navigation item.
 */
package app.splash;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.cdzanni.xyhw.R;
import com.google.android.material.navigation.NavigationBarView;
import com.zaldevan.yeyu.databinding.ActivityMain2PagerBinding;

public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
    public final ActivityMain2PagerBinding binding;

    public BottomNavListener(ActivityMain2PagerBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        ActivityMain2PagerBinding binding = this.binding;
        ViewPager2 viewPager = binding.viewPager;
        int pos;
        // Messages maps to page 1, contact to 2 and profile to 3; any other item id falls through
        // to page 0.
        switch (item.getItemId()) {
            case R.id.navigation_contact:
                pos = 2;
                break;
            case R.id.navigation_messages:
                pos = 1;
                break;
            case R.id.navigation_profile:
                pos = 3;
                break;
            default:
                pos = 0;
                break;
        }

        // Passing false jumps straight to the page without the smooth-scroll animation.
        viewPager.setCurrentItem(pos, false);
        // Returning true tells NavigationBarView to show the item as selected.
        return true;
    }
}
