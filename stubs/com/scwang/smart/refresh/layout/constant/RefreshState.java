// Stand-in for SmartRefreshLayout's RefreshState (io.github.scwang90:refresh-layout-kernel).
package com.scwang.smart.refresh.layout.constant;

/**
 * Fewer states than the library's enum.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish;

    public boolean isOpening() {
        return this == Refreshing || this == Loading;
    }
}
