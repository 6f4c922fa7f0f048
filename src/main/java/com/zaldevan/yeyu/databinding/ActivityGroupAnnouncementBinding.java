package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ActivityGroupAnnouncementBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Title comes before body in the arguments, though bodyText is declared first. Swapping them
     * would make each field refer to the other's view.
     */
    public ActivityGroupAnnouncementBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView bodyText) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
