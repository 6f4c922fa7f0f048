package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binds the friend-info layout: six rows, four text views, three switches of two kinds, an avatar
 * and one action button. Every field is final and set once in the constructor.
 */
public final class ActivityFriendInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final LinearLayoutCompat row1;

    @NonNull
    public final LinearLayoutCompat row2;

    @NonNull
    public final LinearLayoutCompat row3;

    @NonNull
    public final LinearLayoutCompat row4;

    @NonNull
    public final LinearLayoutCompat row5;

    @NonNull
    public final LinearLayoutCompat row6;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    @NonNull
    public final AppCompatTextView text4;

    @NonNull
    public final SwitchMaterial switchMaterial;

    @NonNull
    public final SwitchCompat switchOne;

    @NonNull
    public final SwitchCompat switchTwo;

    /**
     * Arguments are grouped by view type, unlike the field order, so switchMaterial is the twelfth
     * argument though it is declared after text4. Rows are numbered 1 to 6 and texts 1 to 4, and
     * each number must stay matched to its argument.
     */
    public ActivityFriendInfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton actionButton, @NonNull ShapeableImageView avatarImage,
            @NonNull LinearLayoutCompat row1, @NonNull LinearLayoutCompat row2,
            @NonNull LinearLayoutCompat row3, @NonNull LinearLayoutCompat row4,
            @NonNull LinearLayoutCompat row5, @NonNull LinearLayoutCompat row6,
            @NonNull SwitchCompat switchOne, @NonNull SwitchCompat switchTwo,
            @NonNull SwitchMaterial switchMaterial, @NonNull AppCompatTextView text1,
            @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
            @NonNull AppCompatTextView text4) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchMaterial = switchMaterial;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
