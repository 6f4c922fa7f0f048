/*
 * Binds R.layout.activity_input_announcement, a CoordinatorLayout holding two AppCompatEditText
 * fields and a FloatingActionButton from the Material Components library. inflate builds the
 * hierarchy, optionally adds it to a parent, and passes the root to bind. bind resolves edit_text,
 * fab_done and et_input in that order and wraps them with the root.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed references to the views of R.layout.activity_input_announcement. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityInputAnnouncementBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FloatingActionButton fabDone;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * editText and etInput share a type, so swapping them at a call site compiles but points each
   * field at the other view. Keep the argument order used in bind.
   */
  public ActivityInputAnnouncementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull FloatingActionButton fabDone,
      @NonNull AppCompatEditText etInput) {
    this.rootView = rootView;
    this.editText = editText;
    this.fabDone = fabDone;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root.
    // Attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.activity_input_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityInputAnnouncementBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the code after the block can report which lookup failed.
    int id;
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fab_done;
      // The view with id fab_done must be a FloatingActionButton or a subclass. Otherwise the
      // assignment throws ClassCastException before the null check.
      FloatingActionButton fabDone = ViewBindings.findChildViewById(rootView, id);
      if (fabDone == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityInputAnnouncementBinding((CoordinatorLayout) rootView, editText, fabDone, etInput);
    }
    // Example: with fab_done absent, edit_text is found, the block breaks on the second lookup,
    // and the message carries the resource name of R.id.fab_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
