/*
 * Wraps R.layout.activity_tags, a LinearLayoutCompat root holding a ChipGroup. inflate passes the
 * inflated root to bind, which finds the ChipGroup by id and builds the binding, or throws if it
 * is absent.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Typed references to the views of R.layout.activity_tags.
 */
public final class ActivityTagsBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup chipGroup;

  public ActivityTagsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the layout root. A requested attach is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing from the layout.
   */
  @NonNull
  public static ActivityTagsBinding bind(@NonNull View rootView) {
    // With only one view to find, bind checks the lookup inline instead of using a labeled block.
    // The thrown message has the same form as in the other bindings.
    int id = R.id.chip_group;
    ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
    if (chipGroup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
    return new ActivityTagsBinding((LinearLayoutCompat) rootView, chipGroup);
  }
}
