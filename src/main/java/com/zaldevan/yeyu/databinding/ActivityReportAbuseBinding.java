package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * The root is a FrameLayout. All eight child fields are final and set once.
 */
public final class ActivityReportAbuseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatButton appCompatButton;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final AppCompatEditText firstEditText;

    @NonNull
    public final AppCompatEditText secondEditText;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * Two AppCompatEditText and two AppCompatTextView parameters come in adjacent pairs of one
     * type. Swapping either pair compiles but binds each field to the other view.
     */
    public ActivityReportAbuseBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton appCompatButton, @NonNull ChipGroup chipGroup, @NonNull AppCompatEditText firstEditText, @NonNull AppCompatEditText secondEditText, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView) {
        this.rootView = rootView;
        this.appCompatButton = appCompatButton;
        this.chipGroup = chipGroup;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.linearLayoutCompat = linearLayoutCompat;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
