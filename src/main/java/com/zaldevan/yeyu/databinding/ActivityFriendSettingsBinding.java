package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a scrolling friend-settings screen rooted at a NestedScrollView. It has three SwitchCompat
 * toggles, an avatar, and title, description and footer text.
 */
public final class ActivityFriendSettingsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final LinearLayoutCompat containerLayout;

    @NonNull
    public final SwitchCompat switchOne;

    @NonNull
    public final SwitchCompat switchThree;

    @NonNull
    public final SwitchCompat switchTwo;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Argument order differs from field order: descText comes first and footerText last. switchOne
     * to switchThree are taken in numeric order, so keep that order when calling.
     */
    public ActivityFriendSettingsBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView descText, @NonNull ShapeableImageView avatarImage,
            @NonNull LinearLayoutCompat linearLayoutCompat4,
            @NonNull LinearLayoutCompat linearLayoutCompat5,
            @NonNull LinearLayoutCompat containerLayout, @NonNull LinearLayoutCompat subtitle,
            @NonNull SwitchCompat switchOne, @NonNull SwitchCompat switchTwo,
            @NonNull SwitchCompat switchThree, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.descText = descText;
        this.avatarImage = avatarImage;
        this.containerLayout = containerLayout;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
