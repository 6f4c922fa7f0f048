package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of one inflated edit-profile layout, so callers avoid
 * repeated view lookups. Every field is final, so each reference stays fixed for the life of this
 * binding.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final LinearLayoutCompat firstContainer;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayoutCompat secondContainer;

    @NonNull
    public final AppCompatEditText secondEditText;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final LinearLayoutCompat thirdContainer;

    public ActivityEditProfileBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView label, @NonNull AppCompatEditText editText,
            @NonNull AppCompatSpinner spinner, @NonNull AppCompatTextView actionText,
            @NonNull AppCompatTextView captionText, @NonNull AppCompatEditText secondEditText,
            @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView footerText,
            @NonNull ImageView avatarView, @NonNull ShapeableImageView avatarImage,
            @NonNull LinearLayoutCompat firstContainer, @NonNull LinearLayoutCompat secondContainer,
            @NonNull LinearLayoutCompat thirdContainer, @NonNull AppCompatTextView hintText,
            @NonNull AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.avatarImage = avatarImage;
        this.avatarView = avatarView;
        this.captionText = captionText;
        this.detailText = detailText;
        this.editText = editText;
        this.firstContainer = firstContainer;
        this.footerText = footerText;
        this.hintText = hintText;
        this.label = label;
        this.secondContainer = secondContainer;
        this.secondEditText = secondEditText;
        this.spinner = spinner;
        this.subtitle = subtitle;
        this.thirdContainer = thirdContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
