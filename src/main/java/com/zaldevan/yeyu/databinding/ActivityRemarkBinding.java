/*
 * Holds the remark layout's root, text field and save button as final fields. inflate builds the
 * view tree and passes it to bind, which throws if either child id is missing, so an existing
 * binding means both views were found.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_remark (edit a friend's remark).
 */
public final class ActivityRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatButton btnSave;

  public ActivityRemarkBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText etRemark, @NonNull AppCompatButton btnSave) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand below; attachToParent=true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; throws NullPointerException naming the first id missing. */
  @NonNull
  public static ActivityRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the id just tried, so the
    // exception below names that view.
    missingId: {
      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityRemarkBinding((LinearLayoutCompat) rootView, etRemark, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
