package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a title, a description and one SwitchCompat under a LinearLayoutCompat root.
 */
public final class ActivityGroupManagementBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * descText precedes titleText in the arguments. Keep that order so the two text fields are not
     * swapped.
     */
    public ActivityGroupManagementBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView descText, @NonNull AppCompatTextView titleText,
            @NonNull SwitchCompat toggleSwitch) {
        this.rootView = rootView;
        this.descText = descText;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
