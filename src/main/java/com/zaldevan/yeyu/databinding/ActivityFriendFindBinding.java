package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the search input and result list of the friend-find layout. getRoot returns the outer
 * LinearLayoutCompat.
 */
public final class ActivityFriendFindBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatEditText searchInput;

    /**
     * Follow the constructor's own argument order: the search input comes before the list.
     * References cannot be reassigned once set.
     */
    public ActivityFriendFindBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView searchIcon,
            @NonNull LinearLayoutCompat searchLayout, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView searchText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
