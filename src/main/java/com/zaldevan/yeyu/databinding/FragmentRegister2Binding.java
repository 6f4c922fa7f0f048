/*
 * Gives typed access to the fragment_register2 hierarchy: a NestedScrollView root and fifteen
 * child views. Among them are five AppCompatEditText inputs, two AppCompatButton buttons, a
 * checked text view and a checkbox. inflate creates the views and passes the root to bind. bind
 * resolves each id in field order and builds the binding only when all fifteen are found;
 * otherwise it throws with the first missing id's name.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds fragment_register2.
 */
public final class FragmentRegister2Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * titleText is the only child field typed with a framework android.widget class rather than an
   * AppCompat one.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etNm;

  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * cbHidePassword is an AppCompatCheckedTextView, not a CompoundButton, so CompoundButton methods
   * are not available on it; its checked state comes through the Checkable interface.
   */
  @NonNull
  public final AppCompatCheckedTextView cbHidePassword;

  @NonNull
  public final AppCompatEditText etImgCaptcha;

  @NonNull
  public final AppCompatImageView ivImgCaptcha;

  @NonNull
  public final AppCompatTextView tvSwitchImgCaptcha;

  @NonNull
  public final AppCompatEditText etCaptcha;

  @NonNull
  public final AppCompatButton btnCaptcha;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * tvLicense is an AppCompatCheckBox despite its prefix, so it carries a checked state that
   * callers read with isChecked.
   */
  @NonNull
  public final AppCompatCheckBox tvLicense;

  @NonNull
  public final AppCompatTextView tvXieyi1;

  @NonNull
  public final AppCompatTextView tvXieyi2;

  /**
   * Takes the root and fifteen views in field order. Many arguments share a type, so a misordered
   * direct call still compiles and binds the wrong views to fields.
   */
  public FragmentRegister2Binding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView icBack, @NonNull TextView titleText, @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etNm, @NonNull AppCompatEditText etPassword, @NonNull AppCompatCheckedTextView cbHidePassword, @NonNull AppCompatEditText etImgCaptcha, @NonNull AppCompatImageView ivImgCaptcha, @NonNull AppCompatTextView tvSwitchImgCaptcha, @NonNull AppCompatEditText etCaptcha, @NonNull AppCompatButton btnCaptcha, @NonNull AppCompatButton btnRegister, @NonNull AppCompatCheckBox tvLicense, @NonNull AppCompatTextView tvXieyi1, @NonNull AppCompatTextView tvXieyi2) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.titleText = titleText;
    this.etPhone = etPhone;
    this.etNm = etNm;
    this.etPassword = etPassword;
    this.cbHidePassword = cbHidePassword;
    this.etImgCaptcha = etImgCaptcha;
    this.ivImgCaptcha = ivImgCaptcha;
    this.tvSwitchImgCaptcha = tvSwitchImgCaptcha;
    this.etCaptcha = etCaptcha;
    this.btnCaptcha = btnCaptcha;
    this.btnRegister = btnRegister;
    this.tvLicense = tvLicense;
    this.tvXieyi1 = tvXieyi1;
    this.tvXieyi2 = tvXieyi2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends at the first null lookup with id still set. For example, if
    // et_password and et_captcha are both missing, the break after et_password fires first and the
    // message names et_password.
    missingId: {
      id = R.id.ic_back;
      // The declared type fixes the generic result, so a view under ic_back that is not an
      // AppCompatImageView throws ClassCastException at this assignment.
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_nm;
      AppCompatEditText etNm = ViewBindings.findChildViewById(rootView, id);
      if (etNm == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.cb_hide_password;
      AppCompatCheckedTextView cbHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (cbHidePassword == null) {
        break missingId;
      }

      id = R.id.et_img_captcha;
      AppCompatEditText etImgCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etImgCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_img_captcha;
      AppCompatImageView ivImgCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_switch_img_captcha;
      AppCompatTextView tvSwitchImgCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchImgCaptcha == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      AppCompatEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_captcha;
      AppCompatButton btnCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      // A root that is not a NestedScrollView throws ClassCastException here, after all fifteen
      // lookups succeed.
      return new FragmentRegister2Binding((NestedScrollView) rootView, icBack, titleText, etPhone, etNm, etPassword, cbHidePassword, etImgCaptcha, ivImgCaptcha, tvSwitchImgCaptcha, etCaptcha, btnCaptcha, btnRegister, tvLicense, tvXieyi1, tvXieyi2);
    }
    // The message carries the full resource name of the first missing id. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
