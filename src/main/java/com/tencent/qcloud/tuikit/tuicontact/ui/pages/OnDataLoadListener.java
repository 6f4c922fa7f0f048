/*
 * Callback that passes how many items a data load produced.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

public interface OnDataLoadListener {

    public void onDataLoaded(int size);

}
