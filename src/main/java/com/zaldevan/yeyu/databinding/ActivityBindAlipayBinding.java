/*
 * Binds R.layout.activity_bind_alipay: a ConstraintLayout root, a MaterialButton, an
 * AppCompatButton and six AppCompatEditText fields, each held final. The inflate overloads produce
 * the layout unattached and optionally add it to the parent before handing the root to bind. bind
 * resolves the eight ids in one fixed sequence and constructs the binding only when none is
 * missing.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the views of R.layout.activity_bind_alipay. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityBindAlipayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * An AppCompatButton, unlike btnDone which is a MaterialButton; each id must carry its declared
   * type or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnCaptcha;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etCaptcha;

  @NonNull
  public final AppCompatEditText etAccount;

  /**
   * realNameInput, alipayAccountInput and alipayPhoneInput come from their own ids, separate from
   * et_name, et_account and et_captcha, so the layout must contain all six text fields.
   */
  @NonNull
  public final AppCompatEditText realNameInput;

  @NonNull
  public final AppCompatEditText alipayAccountInput;

  @NonNull
  public final AppCompatEditText alipayPhoneInput;

  public ActivityBindAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull AppCompatButton btnCaptcha,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etCaptcha,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText realNameInput,
      @NonNull AppCompatEditText alipayAccountInput, @NonNull AppCompatEditText alipayPhoneInput) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnCaptcha = btnCaptcha;
    this.etName = etName;
    this.etCaptcha = etCaptcha;
    this.etAccount = etAccount;
    this.realNameInput = realNameInput;
    this.alipayAccountInput = alipayAccountInput;
    this.alipayPhoneInput = alipayPhoneInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_bind_alipay, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityBindAlipayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being attempted; the failure path turns it into a resource name.
    int id;
    missingId: {
      // Order matters for reporting: with btn_captcha and alipay_phone_input both missing,
      // btn_captcha is named.
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_captcha;
      AppCompatButton btnCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptcha == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      AppCompatEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.real_name_input;
      AppCompatEditText realNameInput = ViewBindings.findChildViewById(rootView, id);
      if (realNameInput == null) {
        break missingId;
      }

      id = R.id.alipay_account_input;
      AppCompatEditText alipayAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountInput == null) {
        break missingId;
      }

      id = R.id.alipay_phone_input;
      AppCompatEditText alipayPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (alipayPhoneInput == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views; the root must be a ConstraintLayout for
      // the cast.
      return new ActivityBindAlipayBinding((ConstraintLayout) rootView, btnDone, btnCaptcha, etName, etCaptcha, etAccount, realNameInput, alipayAccountInput, alipayPhoneInput);
    }
    // Only a break reaches this line; getResourceName yields package:id/entry, for example
    // package:id/et_account when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
