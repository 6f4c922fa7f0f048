package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stores a CoordinatorLayout root with an edit field and a floating action button. The caller
 * supplies them all, with no lookup or null check here.
 */
public final class ActivityInputAnnouncementBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FloatingActionButton fab;

  public ActivityInputAnnouncementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.editText = editText;
    this.fab = fab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
