package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set only in the constructor, so the binding never changes which views
 * it points at.
 */
public final class ActivityQractivityNewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatTextView thirdTextView;

    @NonNull
    public final AppCompatTextView fourthTextView;

    @NonNull
    public final TextView otherTextView;

    /**
     * Four AppCompatTextView parameters sit together and two TextView ones come later.
     * AppCompatTextView extends TextView, so any of the six text arguments compiles in another's
     * slot. Keep this order exactly.
     */
    public ActivityQractivityNewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView, @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView, @NonNull AppCompatTextView thirdTextView, @NonNull AppCompatTextView fourthTextView, @NonNull TextView otherTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.constraintLayout = constraintLayout;
        this.shapeableImageView = shapeableImageView;
        this.appCompatImageView = appCompatImageView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.textView = textView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.otherTextView = otherTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
