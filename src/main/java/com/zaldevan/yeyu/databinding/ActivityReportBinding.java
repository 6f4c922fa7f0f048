/*
 * Holds typed references to the views of R.layout.activity_report, a NestedScrollView root with
 * one button, four edit texts and three image views. Either inflate overload inflates the layout
 * and hands its root to bind. bind finds each child by id and passes all of them to the
 * constructor, and it can also be called directly on a root inflated elsewhere. Every field is
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etWhy;

  @NonNull
  public final AppCompatImageView ivFront;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeld;

  public ActivityReportBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etId,
      @NonNull AppCompatEditText etWhy, @NonNull AppCompatImageView ivFront,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHeld) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPhone = etPhone;
    this.etName = etName;
    this.etId = etId;
    this.etWhy = etWhy;
    this.ivFront = ivFront;
    this.ivBack = ivBack;
    this.ivHeld = ivHeld;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the call returns the
    // layout's own root rather than parent. parent is still given so the root's layout params are
    // built for that container.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The one-argument inflate passes null together
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_id;
      AppCompatEditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_why;
      AppCompatEditText etWhy = ViewBindings.findChildViewById(rootView, id);
      if (etWhy == null) {
        break missingId;
      }

      id = R.id.iv_front;
      AppCompatImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_held;
      AppCompatImageView ivHeld = ViewBindings.findChildViewById(rootView, id);
      if (ivHeld == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityReportBinding((NestedScrollView) rootView, btnCommit, etPhone, etName, etId, etWhy, ivFront, ivBack, ivHeld);
    }
    // Turns the failing numeric id into its resource name, so a missing et_name gives a message
    // ending in id/et_name. The block label and this local share a name, but Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
