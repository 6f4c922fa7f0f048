package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * rootView and secondSwipeRefreshLayout share a type and are separate fields, so passing them in
 * reverse still compiles.
 */
public final class ActivityRedEnvelopDetailBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final AppCompatImageButton firstImageButton;

    @NonNull
    public final AppCompatImageButton secondImageButton;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    @NonNull
    public final SwipeRefreshLayout secondSwipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView thirdTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final AppCompatTextView fourthTextView;

    @NonNull
    public final AppCompatTextView fifthTextView;

    @NonNull
    public final AppCompatTextView sixthTextView;

    /**
     * The six AppCompatTextView arguments are taken in order, first to sixth. The fields declare
     * third before second, but assignment is by name, so that order has no effect.
     */
    public ActivityRedEnvelopDetailBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppCompatImageButton firstImageButton, @NonNull AppCompatImageButton secondImageButton, @NonNull ShapeableImageView shapeableImageView, @NonNull SwipeRefreshLayout secondSwipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView, @NonNull AppCompatTextView thirdTextView, @NonNull AppCompatTextView fourthTextView, @NonNull AppCompatTextView fifthTextView, @NonNull AppCompatTextView sixthTextView) {
        this.rootView = rootView;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.shapeableImageView = shapeableImageView;
        this.secondSwipeRefreshLayout = secondSwipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.thirdTextView = thirdTextView;
        this.secondTextView = secondTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
