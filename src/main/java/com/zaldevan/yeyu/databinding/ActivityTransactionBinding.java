/*
 * Wraps R.layout.activity_transaction under a SwipeRefreshLayout root. Its twelve children are a
 * nested SwipeRefreshLayout, a button, a status image and nine AppCompatTextView fields. inflate
 * creates the tree and passes the root to bind. bind looks up the twelve children in a fixed order
 * and constructs the binding only when every one is found. Each field is final and refers to a
 * view inside that single tree.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * swipeRefreshLayout2 is a different view from rootView even though both are SwipeRefreshLayout.
   * findChildViewById searches only below the root, so swipe_refresh_layout2 must be a descendant.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout2;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTransferNote;

  @NonNull
  public final AppCompatTextView tvTransferTime;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTipTransactionTime;

  @NonNull
  public final AppCompatTextView tvTransactionTime;

  @NonNull
  public final AppCompatTextView tvTipReturnTransactionTime;

  @NonNull
  public final AppCompatTextView tvReturnTransactionTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Nine AppCompatTextView parameters sit next to each other. bind passes them in lookup order, so
   * any change to this order must be mirrored there, or views land in the wrong fields without a
   * compile error.
   */
  public ActivityTransactionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ivStatus,
      @NonNull SwipeRefreshLayout swipeRefreshLayout2, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvTransferNote, @NonNull AppCompatTextView tvTransferTime,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTipTransactionTime,
      @NonNull AppCompatTextView tvTransactionTime,
      @NonNull AppCompatTextView tvTipReturnTransactionTime,
      @NonNull AppCompatTextView tvReturnTransactionTime, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivStatus = ivStatus;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
    this.tvMoney = tvMoney;
    this.tvTransferNote = tvTransferNote;
    this.tvTransferTime = tvTransferTime;
    this.tvTip = tvTip;
    this.tvTipTransactionTime = tvTipTransactionTime;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTipReturnTransactionTime = tvTipReturnTransactionTime;
    this.tvReturnTransactionTime = tvReturnTransactionTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the SwipeRefreshLayout root is returned rather than parent. parent, if
    // given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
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
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. For example, with btn_confirm present but iv_status and
      // tv_money both missing, the message names iv_status.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout2;
      SwipeRefreshLayout swipeRefreshLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_transfer_note;
      AppCompatTextView tvTransferNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNote == null) {
        break missingId;
      }

      id = R.id.tv_transfer_time;
      AppCompatTextView tvTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_transaction_time;
      AppCompatTextView tvTipTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      AppCompatTextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_return_transaction_time;
      AppCompatTextView tvTipReturnTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipReturnTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_return_transaction_time;
      AppCompatTextView tvReturnTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTransactionTime == null) {
        break missingId;
      }

      // tv_status is checked last, so its absence is reported only when all eleven earlier ids
      // exist.
      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached after all twelve lookups succeed. The layout root must itself be a
      // SwipeRefreshLayout or this cast throws ClassCastException.
      return new ActivityTransactionBinding((SwipeRefreshLayout) rootView, btnConfirm, ivStatus, swipeRefreshLayout2, tvMoney, tvTransferNote, tvTransferTime, tvTip, tvTipTransactionTime, tvTransactionTime, tvTipReturnTransactionTime, tvReturnTransactionTime, tvStatus);
    }
    // id still holds the failing lookup, so a missing tv_status gives a message ending in
    // id/tv_status. The String local and the block label share a name without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
