package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * The submit button is the second argument while its field is declared last, so pass arguments
     * in constructor order. No argument is checked for null at run time.
     */
    public ActivityFeedbackBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton submitButton, @NonNull TextInputEditText inputText,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView emptyText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Returns the FrameLayout root as a plain View, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
