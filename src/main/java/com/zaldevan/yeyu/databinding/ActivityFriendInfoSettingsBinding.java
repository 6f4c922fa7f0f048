package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Only the root LinearLayoutCompat is kept as a field. It is the view getRoot returns.
 */
public final class ActivityFriendInfoSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public ActivityFriendInfoSettingsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat linearLayoutCompat2,
            @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull SwitchMaterial switchMaterial) {
        this.rootView = rootView;
    }

    /**
     * Returns the same root passed to the constructor, typed as a plain View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
