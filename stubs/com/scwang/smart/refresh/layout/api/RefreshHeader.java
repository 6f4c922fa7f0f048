// Stand-in for SmartRefreshLayout's RefreshHeader (io.github.scwang90:refresh-layout-kernel): the view
// shown above the content while a refresh runs.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    /** Told every state change of the layout, so it can show it. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
