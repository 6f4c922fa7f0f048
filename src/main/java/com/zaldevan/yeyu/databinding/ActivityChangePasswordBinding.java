/*
 * Binds R.layout.activity_change_password: a LinearLayoutCompat root and seven children of mixed
 * widget types, including plain EditText, AppCompatEditText, a Button, a TextView and an
 * AppCompatCheckedTextView. The inflate overloads create the layout unattached, add it to the
 * parent only when requested, and pass the root to bind, which looks up the seven ids in order
 * before calling the constructor.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_change_password. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as TextView, so any TextView subclass under btn_captcha is accepted, a Button included.
   */
  @NonNull
  public final TextView btnCaptcha;

  @NonNull
  public final Button btnDone;

  /**
   * An AppCompatCheckedTextView, so its checked state comes from the Checkable interface rather
   * than a CheckBox.
   */
  @NonNull
  public final AppCompatCheckedTextView cbHidePassword;

  /**
   * etPhone and etNew are plain EditText while etCaptcha and passwordField are AppCompatEditText;
   * each id must match its declared type or a subclass.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final AppCompatEditText etCaptcha;

  @NonNull
  public final AppCompatEditText passwordField;

  public ActivityChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCaptcha, @NonNull Button btnDone,
      @NonNull AppCompatCheckedTextView cbHidePassword, @NonNull EditText etPhone,
      @NonNull EditText etNew, @NonNull AppCompatEditText etCaptcha,
      @NonNull AppCompatEditText passwordField) {
    this.rootView = rootView;
    this.btnCaptcha = btnCaptcha;
    this.btnDone = btnDone;
    this.cbHidePassword = cbHidePassword;
    this.etPhone = etPhone;
    this.etNew = etNew;
    this.etCaptcha = etCaptcha;
    this.passwordField = passwordField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without XML-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root so bind can cast it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so a break leaves the failing id here.
    int id;
    missingId: {
      // With btn_captcha and password_field both absent, btn_captcha is reported because it is
      // checked first.
      id = R.id.btn_captcha;
      TextView btnCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cb_hide_password;
      AppCompatCheckedTextView cbHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (cbHidePassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_new;
      EditText etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      AppCompatEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.password_field;
      AppCompatEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      // All seven lookups succeeded; a root other than LinearLayoutCompat throws
      // ClassCastException here.
      return new ActivityChangePasswordBinding((LinearLayoutCompat) rootView, btnCaptcha, btnDone, cbHidePassword, etPhone, etNew, etCaptcha, passwordField);
    }
    // Labels and variables have separate namespaces, so this local does not clash with the label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
