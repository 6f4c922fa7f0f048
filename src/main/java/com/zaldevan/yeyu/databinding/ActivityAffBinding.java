/*
 * Wraps R.layout.activity_aff: its CoordinatorLayout root, two MaterialButtons, an image view and
 * a text view, each held in a final field. inflate creates the layout unattached, adds it to the
 * parent on request, and relies on bind to look up btn_save, btn_cp, iv_qr and tv_back in that
 * order before constructing the instance.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the views of R.layout.activity_aff. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityAffBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnCp;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatTextView tvBack;

  public ActivityAffBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnCp, @NonNull AppCompatImageView ivQr,
      @NonNull AppCompatTextView tvBack) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnCp = btnCp;
    this.ivQr = ivQr;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no LayoutParams from the layout XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs to cast to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_aff, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityAffBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path reports the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_cp;
      MaterialButton btnCp = ViewBindings.findChildViewById(rootView, id);
      if (btnCp == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root other than a CoordinatorLayout throws
      // ClassCastException.
      return new ActivityAffBinding((CoordinatorLayout) rootView, btnSave, btnCp, ivQr, tvBack);
    }
    // For a missing iv_qr, the message ends with a name of the form package:id/iv_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
