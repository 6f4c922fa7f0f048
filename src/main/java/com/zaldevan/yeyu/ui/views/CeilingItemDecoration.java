/*
 * Item decoration for header strips on a RecyclerView. onDraw walks each attached child and treats
 * adapter position 0 as always needing a strip across the padded width at the child's top.
 * onDrawOver looks at the first visible child to draw a strip pinned to the top of the list.
 * getItemOffsets keeps the offsets set by the base class.
 */
package com.zaldevan.yeyu.ui.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CeilingItemDecoration extends RecyclerView.ItemDecoration {

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(childAt);
            int top = childAt.getTop();
            int paddingLeft = parent.getPaddingLeft();
            int paddingRight = parent.getPaddingRight();
            boolean drawHeader = true;
            // Positions past the first get a strip only when the TextUtils.equals comparison
            // reports a difference.
            if (childAdapterPosition != 0) {
                drawHeader = !TextUtils.equals(null, null);
            }
            if (drawHeader) {
                // The strip runs from the left padding to the child's width minus the right
                // padding.
                canvas.drawRect(paddingLeft, top, childAt.getWidth() - paddingRight, top, null);
                throw null;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        if (parent.getAdapter() != null) {
            View childAt = parent.getChildAt(0);
            if (childAt != null) {
                int childAdapterPosition = parent.getChildAdapterPosition(childAt);
                int paddingLeft = parent.getPaddingLeft();
                int width = childAt.getWidth() - parent.getPaddingRight();
                // The pushed-up case is taken when the first visible child has scrolled to or
                // above the top edge, so the strip's bottom follows that child's bottom.
                if (childAt.getBottom() <= 0 && (childAdapterPosition + 1 == 0 || !TextUtils.equals(null, null))) {
                    canvas.drawRect(paddingLeft, 0.0F, width, childAt.getBottom(), null);
                    childAt.getBottom();
                    throw null;
                }
                canvas.drawRect(paddingLeft, 0.0F, width, 0, null);
                throw null;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        parent.getChildAdapterPosition(view);
        parent.getChildAdapterPosition(view);
    }
}
