/*
 * Binds the two MaterialButtons and the text view of R.layout.dialog_agreement under a
 * LinearLayoutCompat root. inflate creates the tree detached, attaches it by hand when asked and
 * passes the root to bind. bind finds btn_ok, btn_cancel and tv_notice in that order and builds
 * the binding only if all three exist.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds dialog_agreement.
 */
public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatTextView tvNotice;

  /**
   * Takes the views exactly as bind found them, in the order root, ok button, cancel button,
   * notice text, and checks none of them.
   */
  public DialogAgreementBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnOk, @NonNull MaterialButton btnCancel, @NonNull AppCompatTextView tvNotice) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not parent, comes back and can be cast
    // to LinearLayoutCompat in bind.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    // parent is dereferenced only here, so it may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a LinearLayoutCompat throws
      // ClassCastException at this cast.
      return new DialogAgreementBinding((LinearLayoutCompat) rootView, btnOk, btnCancel, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
