package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The root is a RelativeLayout. Only three of the constructor's views are kept as fields.
 */
public final class ActivityReceiveRedEnvelopUnopenedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    /**
     * Three AppCompatImageView and three AppCompatTextView parameters share types. The
     * appCompatTextView field takes the last text argument, so reordering them changes the bound
     * view without a compile error.
     */
    public ActivityReceiveRedEnvelopUnopenedBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull ShapeableImageView shapeableImageView, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = rootView;
        this.shapeableImageView = shapeableImageView;
        this.appCompatTextView = appCompatTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
