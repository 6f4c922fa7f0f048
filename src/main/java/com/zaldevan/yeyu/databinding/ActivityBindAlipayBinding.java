package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Account-binding form. surname, userCode and username are all AppCompatEditText, so each is told
 * apart only by its constructor position.
 */
public final class ActivityBindAlipayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bindBtn;

  @NonNull
  public final AppCompatButton getCodeBtn;

  @NonNull
  public final AppCompatEditText surname;

  @NonNull
  public final AppCompatEditText userCode;

  @NonNull
  public final AppCompatEditText username;

  /**
   * Because the three text inputs share a type, passing them in the wrong order compiles but
   * stores them in the wrong fields.
   */
  public ActivityBindAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bindBtn, @NonNull AppCompatButton getCodeBtn,
      @NonNull AppCompatEditText surname, @NonNull AppCompatEditText userCode,
      @NonNull AppCompatEditText username) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.getCodeBtn = getCodeBtn;
    this.surname = surname;
    this.userCode = userCode;
    this.username = username;
  }

  /**
   * Returns the ConstraintLayout root, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
