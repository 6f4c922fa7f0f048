package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the pay button, the method list and the amount label alongside the root.
 */
public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final RecyclerView rvMethods;

  @NonNull
  public final AppCompatTextView tvAmount;

  /**
   * Each argument has a distinct type, so the compiler checks their order.
   */
  public DialogPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnPay, @NonNull RecyclerView rvMethods,
      @NonNull AppCompatTextView tvAmount) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rvMethods = rvMethods;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
