/*
 * Holds typed references to the fifteen views of R.layout.activity_wallet_passcode: a
 * ConstraintLayout root plus fourteen children, namely two buttons, two checked text views, two
 * text views and eight edit fields. Callers normally go through inflate, which builds the view
 * tree and hands its root to bind. bind looks up every child by id and only then calls the
 * constructor, so an instance built that way has every field set. bind can also be called directly
 * on a tree inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.button.MaterialButton;

/**
 * All fields are public and final, so callers read the views straight off the binding, and no
 * method here reassigns them after construction.
 */
public final class ActivityWalletPasscodeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind fills it by casting the view it was given rather
   * than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final AppCompatButton btnCaptcha;

  @NonNull
  public final AppCompatCheckedTextView cbHidePassword;

  @NonNull
  public final AppCompatCheckedTextView cbHideSecondPassword;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatEditText etSecondPasswd;

  @NonNull
  public final AppCompatEditText etCaptcha;

  @NonNull
  public final TextView tvHintCaptcha;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatEditText etPasswd;

  @NonNull
  public final AppCompatEditText confirmPasswordInput;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText etPasscode;

  @NonNull
  public final AppCompatEditText passcodeInput;

  /**
   * Stores each view as given, without checks. The guarantee that no view is missing comes from
   * bind, so a caller using this constructor directly takes on that guarantee itself.
   */
  public ActivityWalletPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull AppCompatButton btnCaptcha,
      @NonNull AppCompatCheckedTextView cbHidePassword,
      @NonNull AppCompatCheckedTextView cbHideSecondPassword,
      @NonNull AppCompatEditText passwordInput, @NonNull AppCompatEditText etSecondPasswd,
      @NonNull AppCompatEditText etCaptcha, @NonNull TextView tvHintCaptcha,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatEditText etPasswd,
      @NonNull AppCompatEditText confirmPasswordInput, @NonNull AppCompatEditText codeInput,
      @NonNull AppCompatEditText etPasscode, @NonNull AppCompatEditText passcodeInput) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnCaptcha = btnCaptcha;
    this.cbHidePassword = cbHidePassword;
    this.cbHideSecondPassword = cbHideSecondPassword;
    this.passwordInput = passwordInput;
    this.etSecondPasswd = etSecondPasswd;
    this.etCaptcha = etCaptcha;
    this.tvHintCaptcha = tvHintCaptcha;
    this.tvPhone = tvPhone;
    this.etPasswd = etPasswd;
    this.confirmPasswordInput = confirmPasswordInput;
    this.codeInput = codeInput;
    this.etPasscode = etPasscode;
    this.passcodeInput = passcodeInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_* attributes on the layout's root have no parent to be
    // resolved against and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params generated from it, while attachToRoot
    // is always false. That way the inflater returns the layout's own root rather than parent,
    // which bind needs in order to find the children and cast the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_wallet_passcode, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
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
  public static ActivityWalletPasscodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each findChildViewById, so
    // whichever lookup breaks out leaves its own id here for the error message.
    int id;
    // A missing view breaks out of this labelled block to the throw below; the block cannot fall
    // through to the throw on its own because it ends in a return.
    missingId: {
      // The lookups run in a fixed order, and that order decides which id is reported. For
      // example, if btn_done is found but btn_captcha is not, the block is left at btn_captcha and
      // the later ids are never checked, even if they are missing too.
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

      id = R.id.cb_hide_password;
      AppCompatCheckedTextView cbHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (cbHidePassword == null) {
        break missingId;
      }

      id = R.id.cb_hide_second_password;
      AppCompatCheckedTextView cbHideSecondPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbHideSecondPassword == null) {
        break missingId;
      }

      id = R.id.password_input;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_second_passwd;
      AppCompatEditText etSecondPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etSecondPasswd == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      AppCompatEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_hint_captcha;
      TextView tvHintCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.et_passwd;
      AppCompatEditText etPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswd == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      AppCompatEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.code_input;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.et_passcode;
      AppCompatEditText etPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etPasscode == null) {
        break missingId;
      }

      id = R.id.passcode_input;
      AppCompatEditText passcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (passcodeInput == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast runs after the child lookups, so
      // a root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ActivityWalletPasscodeBinding((ConstraintLayout) rootView, btnDone, btnCaptcha, cbHidePassword, cbHideSecondPassword, passwordInput, etSecondPasswd, etCaptcha, tvHintCaptcha, tvPhone, etPasswd, confirmPasswordInput, codeInput, etPasscode, passcodeInput);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the id as it appears in the layout instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
