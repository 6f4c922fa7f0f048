package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The fields are declared first, third, second text view, but the constructor assigns by name, so
 * declaration order has no effect.
 */
public final class ActivityRechargeBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton appCompatButton;

    @NonNull
    public final AppCompatEditText appCompatEditText;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView thirdTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * The text views are taken as first, second, third. Two RecyclerView and three
     * AppCompatTextView parameters share types, so a swapped argument still compiles and binds the
     * wrong view.
     */
    public ActivityRechargeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView, @NonNull AppCompatTextView thirdTextView) {
        this.rootView = rootView;
        this.appCompatButton = appCompatButton;
        this.appCompatEditText = appCompatEditText;
        this.appCompatImageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
