/*
 * ViewPager that sizes its height to the page now shown and lets callers turn swiping off with
 * setScrollble. onMeasure gets the current page's fragment from the adapter, measures its view and
 * passes that height on as an exact spec. The pager therefore grows or shrinks to each page when
 * it is next measured. positionViews keeps views keyed by position as setObjectForPosition stores
 * them.
 */
package com.zaldevan.yeyu.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;
import java.util.Objects;

public class CustomViewpager extends ViewPager {
    public LinkedHashMap positionViews;
    public boolean scrollable;

    public CustomViewpager(Context context) {
        super(context);
        this.positionViews = new LinkedHashMap();
        this.scrollable = true;
    }

    // sizes the pager to the height of the current page
    @Override // androidx.viewpager.widget.ViewPager, android.view.View
    public final void onMeasure(int i, int i2) {
        int measuredHeight = 0;
        int currentItem = getCurrentItem();
        PagerAdapter adapter = getAdapter();
        // The adapter must be set before the first measure, and instantiateItem must return a
        // Fragment, or the cast below fails.
        Objects.requireNonNull(adapter);
        View view = ((Fragment) adapter.instantiateItem(this, currentItem)).getView();
        if (view != null) {
            // An unspecified height spec lets the page report its natural height; a page whose
            // view is not yet created counts as 0.
            view.measure(i, View.MeasureSpec.makeMeasureSpec(0, 0));
            measuredHeight = view.getMeasuredHeight();
        }
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY));
    }

    @Override // android.view.View, androidx.viewpager.widget.ViewPager
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.scrollable) {
            // Returning true consumes the touch, so the pager never moves while scrolling is off.
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override // android.view.ViewGroup, androidx.viewpager.widget.ViewPager
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // With scrolling off, touches are left to the children and never start a drag.
        if (!this.scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public void setObjectForPosition(View object, int position) {
        this.positionViews.put(Integer.valueOf(position), object);
    }

    public void setScrollble(boolean z) {
        this.scrollable = z;
    }

    public CustomViewpager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.positionViews = new LinkedHashMap();
        this.scrollable = true;
    }
}
