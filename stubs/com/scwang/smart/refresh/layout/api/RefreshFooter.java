// Stand-in for SmartRefreshLayout's RefreshFooter (io.github.scwang90:refresh-layout-kernel): the view
// shown below the content while more is loaded.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    /** Told every state change of the layout, so it can show it. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
