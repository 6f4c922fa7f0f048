package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the withdraw screen. Its twelve view references are final and fixed at construction.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final AppCompatEditText etWithdrawAmount;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final LinearLayoutCompat llTypeButtons;

  @NonNull
  public final RecyclerView rvWithdrawRecords;

  @NonNull
  public final AppCompatTextView tvAvailableBalance;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvMinWithdraw;

  @NonNull
  public final AppCompatTextView tvSelectedCardType;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Arguments are positional. ivLeftIcon and ivRightIcon share a type, as do the five
   * AppCompatTextView labels, so misordering them compiles silently.
   */
  public ActivityWithdrawBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnWithdraw, @NonNull AppCompatEditText etWithdrawAmount,
      @NonNull AppCompatImageView ivLeftIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull LinearLayoutCompat llTypeButtons, @NonNull RecyclerView rvWithdrawRecords,
      @NonNull AppCompatTextView tvAvailableBalance, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvMinWithdraw, @NonNull AppCompatTextView tvSelectedCardType,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etWithdrawAmount = etWithdrawAmount;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llTypeButtons = llTypeButtons;
    this.rvWithdrawRecords = rvWithdrawRecords;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvFee = tvFee;
    this.tvMinWithdraw = tvMinWithdraw;
    this.tvSelectedCardType = tvSelectedCardType;
    this.tvTips = tvTips;
  }

  /**
   * Returns the NestedScrollView root that was passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
