package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * The root is a NestedScrollView. All twelve child fields are final and set once, in the
 * constructor.
 */
public final class ActivityRedEnvelopBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageButton firstImageButton;

    @NonNull
    public final AppCompatImageButton secondImageButton;

    @NonNull
    public final AppCompatButton appCompatButton;

    @NonNull
    public final AppCompatEditText firstEditText;

    @NonNull
    public final AppCompatEditText secondEditText;

    @NonNull
    public final AppCompatEditText thirdEditText;

    @NonNull
    public final LinearLayoutCompat firstLinearLayout;

    @NonNull
    public final LinearLayoutCompat secondLinearLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    /**
     * Several parameters come in runs of one type: two image buttons, three edit texts, two linear
     * layouts and two text views. Position alone decides which view lands in which field, so
     * callers must keep this order exactly.
     */
    public ActivityRedEnvelopBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageButton firstImageButton, @NonNull AppCompatImageButton secondImageButton, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatEditText firstEditText, @NonNull AppCompatEditText secondEditText, @NonNull AppCompatEditText thirdEditText, @NonNull LinearLayoutCompat firstLinearLayout, @NonNull LinearLayoutCompat secondLinearLayout, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView, @NonNull ShapeableImageView shapeableImageView) {
        this.rootView = rootView;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.appCompatButton = appCompatButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.tabLayout = tabLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.shapeableImageView = shapeableImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
