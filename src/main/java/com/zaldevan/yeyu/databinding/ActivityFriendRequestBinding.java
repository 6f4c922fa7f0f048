package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Besides the root, only the accept and reject buttons are fields. Other views in this layout have
 * to be found from getRoot().
 */
public final class ActivityFriendRequestBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton acceptButton;

    @NonNull
    public final AppCompatButton rejectButton;

    /**
     * Accept comes before reject in the arguments. Swapping them would wire each button to the
     * other's field.
     */
    public ActivityFriendRequestBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton acceptButton, @NonNull AppCompatButton rejectButton,
            @NonNull ShapeableImageView avatarView, @NonNull AppCompatTextView headerText,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView detailText,
            @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
