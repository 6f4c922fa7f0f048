/*
 * Binds R.layout.dialog_transfer_note: a LinearLayoutCompat root with two AppCompatButtons and one
 * AppCompatEditText. inflate inflates the tree without attaching it, adds it to parent on request
 * and passes the root to bind. bind resolves btn_cancel, btn_confirm and et in that order and
 * builds the binding only once all three exist.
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
 * Binds dialog_transfer_note.
 */
public final class DialogTransferNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText et;

  /**
   * Stores the views in the order root, cancel, confirm, edit field, with no checks; bind
   * guarantees they were found.
   */
  public DialogTransferNoteBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm, @NonNull AppCompatEditText et) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.et = et;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the layout's root rather than parent is returned and can be
    // cast in bind.
    View root = inflater.inflate(R.layout.dialog_transfer_note, parent, false);
    // parent is dereferenced only in this branch, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferNoteBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was absent; if several are
    // missing, the earliest in lookup order is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // et is checked last, so it is reported only when both buttons were already found.
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails with ClassCastException here, after all
      // three lookups have succeeded.
      return new DialogTransferNoteBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
