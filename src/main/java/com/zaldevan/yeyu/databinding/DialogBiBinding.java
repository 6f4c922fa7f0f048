package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Only rootView and etMessage can be reached from this binding. Both are final.
 */
public final class DialogBiBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etMessage;

  /**
   * etMessage is the fourth argument. btnCancel and btnSend share a type, so their order is not
   * checked.
   */
  public DialogBiBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatEditText etMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etMessage = etMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
