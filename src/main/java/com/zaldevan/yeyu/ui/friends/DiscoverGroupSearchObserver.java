/*
 * Observes search text for the group-discovery fragment. It ignores updates unless the fragment is
 * resumed, shows a toast ("search content cannot be empty") for an empty string, and otherwise
 * passes the text to the fragment's searchGroups.
 */
package com.zaldevan.yeyu.ui.friends;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.ui.ImageUtils;

import kotlin.jvm.internal.Intrinsics;


public final class DiscoverGroupSearchObserver implements Observer {
    public final DiscoverGroupFragment fragment;

    public DiscoverGroupSearchObserver(DiscoverGroupFragment discoverGroupFragment) {
        this.fragment = discoverGroupFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DiscoverGroupFragment discoverGroupFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(discoverGroupFragment, "this$0");
        // Values that arrive in any other state, including STARTED, are dropped rather than
        // queued, so they are never searched later.
        if (discoverGroupFragment.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        // A null value makes this check throw a NullPointerException instead of being treated as
        // empty.
        Intrinsics.checkNotNullExpressionValue(str, "searchField");
        if (!(str.length() > 0)) {
            FragmentActivity requireActivity = discoverGroupFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ImageUtils.INSTANCE.showToastWithDuration(requireActivity, 0, "搜索内容不能为空");
            return;
        }
        discoverGroupFragment.searchGroups(str);
    }
}
