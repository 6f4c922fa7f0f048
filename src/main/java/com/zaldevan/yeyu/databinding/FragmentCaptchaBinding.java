/*
 * Binds the fragment_captcha layout: a button, an edit text and three text views under a
 * ConstraintLayout root. Unlike the bind-based classes, the two-argument inflate does both
 * inflation and lookup. The other two inflate overloads delegate to it, and one adds the root to
 * the parent afterwards when asked. Lookups run in a fixed nested order, and any missing view ends
 * in a NullPointerException carrying that view's resource name.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class FragmentCaptchaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCaptcha;

  @NonNull
  public final AppCompatEditText etCaptcha;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final AppCompatTextView tvPhone;

  public FragmentCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCaptcha, @NonNull AppCompatEditText etCaptcha,
      @NonNull AppCompatTextView tvBack, @NonNull TextView tvDone,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.btnCaptcha = btnCaptcha;
    this.etCaptcha = etCaptcha;
    this.tvBack = tvBack;
    this.tvDone = tvDone;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_captcha, parent, false);
    // id tracks the view being looked up, and each nested branch advances it before its own
    // lookup. On failure, the throw below therefore reports exactly the first missing ID; for
    // example, an absent tv_done leaves id at R.id.tv_done.
    int id = R.id.btn_captcha;
    AppCompatButton btnCaptcha = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btn_captcha);
    if (btnCaptcha != null) {
      id = R.id.et_captcha;
      AppCompatEditText etCaptcha = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.et_captcha);
      if (etCaptcha != null) {
        id = R.id.tv_back;
        AppCompatTextView tvBack = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_back);
        if (tvBack != null) {
          id = R.id.tv_done;
          TextView tvDone = (TextView) ViewBindings.findChildViewById(root, R.id.tv_done);
          if (tvDone != null) {
            id = R.id.tv_phone;
            AppCompatTextView tvPhone = (AppCompatTextView) ViewBindings.findChildViewById(root,
                R.id.tv_phone);
            if (tvPhone != null) {
              id = R.id.tv_title;
              // The title view is required but not kept
              AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_title);
              if (tvTitle != null) {
                // Reached only when all six lookups succeed. The cast requires a ConstraintLayout
                // at the top of the layout.
                return new FragmentCaptchaBinding((ConstraintLayout) root, btnCaptcha, etCaptcha, tvBack,
                    tvDone, tvPhone);
              }
            }
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates without a parent. */
  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /** Inflates detached from parent, then adds the root to parent when attachToParent is true. */
  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The delegate inflates with attachToParent false, so this addView attaches the root exactly
    // once. parent must be non-null whenever attachToParent is true.
    FragmentCaptchaBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
