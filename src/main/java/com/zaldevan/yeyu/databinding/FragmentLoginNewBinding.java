/*
 * Gives typed access to the fragment_login_new layout under a LinearLayout root: phone and
 * password edit texts, a checked text view, a login button, five text views and a checkbox. The
 * inflate methods inflate detached, optionally add the root to parent, and call bind. bind
 * resolves the ten children in a fixed order, from et_phone through tv_xieyi2, and builds the
 * binding only when all exist. Otherwise it throws a NullPointerException naming the first absent
 * ID. Each field's declared type must match the layout element, because the lookups cast their
 * results.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds fragment_login_new.
 */
public final class FragmentLoginNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPasswd;

  /**
   * Declared as AppCompatCheckedTextView, so the layout element with ID cb_hide_password must be
   * that type or a subclass.
   */
  @NonNull
  public final AppCompatCheckedTextView cbHidePassword;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvResetPassword;

  /**
   * Declared as AppCompatCheckBox, so the element with ID tv_license must be a checkbox of that
   * type for bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox tvLicense;

  @NonNull
  public final AppCompatTextView tvXieyi1;

  @NonNull
  public final AppCompatTextView tvXieyi2;

  public FragmentLoginNewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etPasswd, @NonNull AppCompatCheckedTextView cbHidePassword, @NonNull AppCompatButton btnLogin, @NonNull AppCompatTextView tvRegister, @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView tvResetPassword, @NonNull AppCompatCheckBox tvLicense, @NonNull AppCompatTextView tvXieyi1, @NonNull AppCompatTextView tvXieyi2) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPasswd = etPasswd;
    this.cbHidePassword = cbHidePassword;
    this.btnLogin = btnLogin;
    this.tvRegister = tvRegister;
    this.tvReport = tvReport;
    this.tvResetPassword = tvResetPassword;
    this.tvLicense = tvLicense;
    this.tvXieyi1 = tvXieyi1;
    this.tvXieyi2 = tvXieyi2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation makes inflate return the layout root, not parent. A null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup when a break occurs. For example, if btn_login is
    // absent after the first three views succeed, id is R.id.btn_login and the thrown message ends
    // with its resource name.
    missingId: {
      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_passwd;
      AppCompatEditText etPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswd == null) {
        break missingId;
      }

      id = R.id.cb_hide_password;
      AppCompatCheckedTextView cbHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (cbHidePassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      AppCompatTextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_license;
      AppCompatCheckBox tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_xieyi1;
      AppCompatTextView tvXieyi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi1 == null) {
        break missingId;
      }

      id = R.id.tv_xieyi2;
      AppCompatTextView tvXieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentLoginNewBinding((LinearLayout) rootView, etPhone, etPasswd, cbHidePassword, btnLogin, tvRegister, tvReport, tvResetPassword, tvLicense, tvXieyi1, tvXieyi2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
