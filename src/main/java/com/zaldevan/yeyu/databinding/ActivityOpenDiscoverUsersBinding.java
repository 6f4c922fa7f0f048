package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root, button and list are final fields. A binding keeps the views it was built with.
 */
public final class ActivityOpenDiscoverUsersBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton appCompatButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each parameter has its own type, so arguments cannot be swapped without a compile error.
     */
    public ActivityOpenDiscoverUsersBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton appCompatButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appCompatButton = appCompatButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
