/*
 * Swipe-to-refresh handler shared by two circle screens. Type 0 reloads a CircleByIdFragment
 * through fetch, and any other type reloads a CircleFragment through setupList. Both paths then
 * stop the spinner on the bound swipe layout.
 */
package app.circle.ui;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldevan.yeyu.databinding.FragmentCircleBinding;
import com.zaldevan.yeyu.newgen.circle.CircleByIdFragment;
import com.zaldevan.yeyu.newgen.circle.CircleFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CircleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final Fragment fragment;
    public final FragmentCircleBinding binding;
    /**
     * The fragment must be of the class that type selects; otherwise the cast in onRefresh throws
     * ClassCastException.
     */
    public CircleRefreshListener(Fragment fragment, FragmentCircleBinding circleBinding, int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = circleBinding;
    }
    @Override
    public final void onRefresh() {
        if(type == 0) {
            CircleByIdFragment tfragment = (CircleByIdFragment)fragment;
            FragmentCircleBinding thisBinding = this.binding;
            // Fails fast if the fragment or the binding is null.
            Intrinsics.checkNotNullParameter(tfragment, "");
            Intrinsics.checkNotNullParameter(thisBinding, "$this_apply");
            tfragment.fetch();
            // Clearing the refreshing flag ends the spinner that the swipe gesture started;
            // without this call the indicator keeps showing.
            thisBinding.swipe.setRefreshing(false);
        } else {
            CircleFragment tfragment = (CircleFragment)( this.fragment);
            FragmentCircleBinding thisBinding = this.binding;
            Intrinsics.checkNotNullParameter(tfragment, "");
            Intrinsics.checkNotNullParameter(thisBinding, "$this_apply");

            tfragment.setupList();
            thisBinding.swipe.setRefreshing(false);
        }
    }
}
