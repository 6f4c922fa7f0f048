package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Binds a friend-page layout with a plain ImageView and a single stat text.
 * ActivityFriendPageBinding, by contrast, holds an avatar and four stats.
 */
public final class ActivityFriendPageNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final AppCompatTextView bioText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView statText;

    /**
     * imageView is the seventh argument, after chipGroup. Fields are declared alphabetically, so
     * pass views by constructor position.
     */
    public ActivityFriendPageNewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView headerText, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatImageView cardTitle, @NonNull CardView profileCard,
            @NonNull ChipGroup chipGroup, @NonNull ImageView imageView,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView bioText,
            @NonNull AppCompatTextView statText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.chipGroup = chipGroup;
        this.imageView = imageView;
        this.nameText = nameText;
        this.bioText = bioText;
        this.statText = statText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
