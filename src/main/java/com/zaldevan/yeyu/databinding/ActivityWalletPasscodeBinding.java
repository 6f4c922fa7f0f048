package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the wallet passcode screen. Every view field is final and is assigned exactly
 * once, in the constructor.
 */
public final class ActivityWalletPasscodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatCheckedTextView firstCheckbox;

  @NonNull
  public final AppCompatCheckedTextView lastCheckbox;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatEditText reEnterPasswordInput;

  @NonNull
  public final AppCompatEditText rootPasswordInput;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView textView6;

  /**
   * Arguments are positional. The three AppCompatEditText inputs and the two checked text views
   * share types, so passing them out of order still compiles but binds the wrong views.
   */
  public ActivityWalletPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatCheckedTextView firstCheckbox,
      @NonNull AppCompatCheckedTextView lastCheckbox,
      @NonNull AppCompatEditText passwordInput,
      @NonNull AppCompatEditText reEnterPasswordInput,
      @NonNull AppCompatEditText rootPasswordInput, @NonNull TextView textView,
      @NonNull AppCompatTextView textView6) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cancelButton = cancelButton;
    this.firstCheckbox = firstCheckbox;
    this.lastCheckbox = lastCheckbox;
    this.passwordInput = passwordInput;
    this.reEnterPasswordInput = reEnterPasswordInput;
    this.rootPasswordInput = rootPasswordInput;
    this.textView = textView;
    this.textView6 = textView6;
  }

  /**
   * Returns the same ConstraintLayout instance that was passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
