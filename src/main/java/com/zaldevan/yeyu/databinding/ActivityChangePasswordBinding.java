package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Change-password form. Send and SubmitBt keep their capitalised names as fields, and
 * emailTextinput and passwordTextinputlogin are plain EditText while verifyCodeTextinput is
 * AppCompatEditText.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView Send;

  @NonNull
  public final Button SubmitBt;

  @NonNull
  public final AppCompatCheckedTextView ageChecker;

  @NonNull
  public final EditText emailTextinput;

  @NonNull
  public final EditText passwordTextinputlogin;

  @NonNull
  public final AppCompatEditText verifyCodeTextinput;

  /**
   * emailTextinput and passwordTextinputlogin share a type, so swapping those two arguments
   * compiles but stores each in the other's field.
   */
  public ActivityChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView Send, @NonNull Button SubmitBt,
      @NonNull AppCompatCheckedTextView ageChecker, @NonNull EditText emailTextinput,
      @NonNull EditText passwordTextinputlogin, @NonNull AppCompatEditText verifyCodeTextinput) {
    this.rootView = rootView;
    this.Send = Send;
    this.SubmitBt = SubmitBt;
    this.ageChecker = ageChecker;
    this.emailTextinput = emailTextinput;
    this.passwordTextinputlogin = passwordTextinputlogin;
    this.verifyCodeTextinput = verifyCodeTextinput;
  }

  /**
   * Returns the LinearLayoutCompat root, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
