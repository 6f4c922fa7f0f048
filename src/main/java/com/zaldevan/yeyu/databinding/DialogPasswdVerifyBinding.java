/*
 * Binds R.layout.dialog_passwd_verify: a LinearLayoutCompat root holding a PwdEditText and two
 * AppCompatButtons. inflate builds the tree detached, attaches it when asked and hands the root to
 * bind. bind finds password_field, btn_verify and btn_cancel in that order and fails with the name
 * of the first one absent.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;
import com.zaldevan.yeyu.ui.views.PwdEditText;

/**
 * Binds dialog_passwd_verify.
 */
public final class DialogPasswdVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as the custom PwdEditText, so the view with id password_field in the layout has to be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final PwdEditText passwordField;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Stores the views as given, without checks; bind is the path that ensures each one exists.
   */
  public DialogPasswdVerifyBinding(@NonNull LinearLayoutCompat rootView, @NonNull PwdEditText passwordField, @NonNull AppCompatButton btnVerify, @NonNull AppCompatButton btnCancel) {
    this.rootView = rootView;
    this.passwordField = passwordField;
    this.btnVerify = btnVerify;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswdVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind, which casts it to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.dialog_passwd_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswdVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // password_field is checked first, so it is the id reported when it and either button are
      // missing together.
      id = R.id.password_field;
      PwdEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed; a root of any other type
      // throws ClassCastException here.
      return new DialogPasswdVerifyBinding((LinearLayoutCompat) rootView, passwordField, btnVerify, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
