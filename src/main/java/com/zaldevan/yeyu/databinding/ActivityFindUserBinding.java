package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The expandable list is the only child exposed here. The CoordinatorLayout root is the view
 * getRoot returns.
 */
public final class ActivityFindUserBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ExpandableListView expandableList;

    public ActivityFindUserBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ExpandableListView expandableList) {
        this.rootView = rootView;
        this.expandableList = expandableList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
