package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a friend page: avatar, name, bio, a chip group, an action button and four stat text views.
 */
public final class ActivityFriendPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final AppCompatTextView bioText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView statFour;

    @NonNull
    public final AppCompatTextView statOne;

    @NonNull
    public final AppCompatTextView statThree;

    @NonNull
    public final AppCompatTextView statTwo;

    /**
     * Fields are declared alphabetically, so statFour precedes statOne, while the constructor
     * takes the stats in numeric order as its last four arguments. chipGroup also comes before
     * avatarImage, and nameText before bioText, so match by argument position.
     */
    public ActivityFriendPageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView headerText, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatImageView avatarView, @NonNull CardView cardView,
            @NonNull ChipGroup chipGroup, @NonNull ShapeableImageView avatarImage,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView bioText,
            @NonNull AppCompatTextView statOne, @NonNull AppCompatTextView statTwo,
            @NonNull AppCompatTextView statThree, @NonNull AppCompatTextView statFour) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.chipGroup = chipGroup;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.bioText = bioText;
        this.statOne = statOne;
        this.statTwo = statTwo;
        this.statThree = statThree;
        this.statFour = statFour;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
