/*
 * Base decoration whose final onDrawOver draws nothing, so no subclass can add overlay drawing
 * there.
 */
package com.zaldevan.yeyu.ui.views;

import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleIndexer extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        TextUtils.isEmpty(null);
    }
}
