package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as a plain View, so any view can serve as the root.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ActivityPrivacyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
