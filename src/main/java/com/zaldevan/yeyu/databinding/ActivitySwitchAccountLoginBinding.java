/*
 * Wraps R.layout.activity_switch_account_login under a LinearLayoutCompat root. The children are
 * two password-related edit fields, a phone field, a checked text view, a text view and a login
 * button. inflate passes the root to bind, which resolves the six children by id in a fixed order
 * and builds the binding only when all are found.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivitySwitchAccountLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * etPassword is declared as plain EditText, unlike the AppCompatEditText fields, so any EditText
   * subclass under et_password binds.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatCheckedTextView cbHidePassword;

  @NonNull
  public final AppCompatTextView tvResetPassword;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * passwordInput comes from its own id, password_input, separate from et_password, and both ids
   * must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText passwordInput;

  public ActivitySwitchAccountLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etPassword, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatCheckedTextView cbHidePassword, @NonNull AppCompatTextView tvResetPassword,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatEditText passwordInput) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.cbHidePassword = cbHidePassword;
    this.tvResetPassword = tvResetPassword;
    this.btnLogin = btnLogin;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_account_login, parent, false);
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
  public static ActivitySwitchAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_password is checked first, so with et_password and btn_login both absent the exception
      // names et_password.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.cb_hide_password;
      // Requires an AppCompatCheckedTextView; a CheckBox under this id would throw
      // ClassCastException, since it is not a CheckedTextView.
      AppCompatCheckedTextView cbHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (cbHidePassword == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      AppCompatTextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.password_input;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // etPhone and passwordInput are both AppCompatEditText, so this argument order must match
      // the constructor's parameter order or the fields receive each other's views.
      return new ActivitySwitchAccountLoginBinding((LinearLayoutCompat) rootView, etPassword, etPhone, cbHidePassword, tvResetPassword, btnLogin, passwordInput);
    }
    // id holds the failing lookup, whose name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
