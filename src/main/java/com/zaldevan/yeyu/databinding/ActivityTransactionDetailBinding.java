/*
 * Wraps R.layout.activity_transaction_detail under a CoordinatorLayout root. The children are five
 * AppCompatTextView fields for money, times and notes, plus a plain View. inflate passes the
 * inflated root to bind, which resolves the six children by id in a fixed order. bind constructs
 * the binding only if none are missing.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivityTransactionDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTransferTime;

  @NonNull
  public final AppCompatTextView tvTransactionTime;

  @NonNull
  public final AppCompatTextView tvTransferNote;

  @NonNull
  public final AppCompatTextView tvIdNote;

  /**
   * view is declared as plain View, so any view class placed under the id view binds without a
   * cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Five AppCompatTextView parameters are adjacent. Their order must match the arguments bind
   * passes, since a swap compiles but binds the wrong text views.
   */
  public ActivityTransactionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvTransferTime,
      @NonNull AppCompatTextView tvTransactionTime, @NonNull AppCompatTextView tvTransferNote,
      @NonNull AppCompatTextView tvIdNote, @NonNull View view) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTransferTime = tvTransferTime;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransferNote = tvTransferNote;
    this.tvIdNote = tvIdNote;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the CoordinatorLayout root comes back instead of parent. The root is
    // added to parent below only when requested.
    View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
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
  public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_money is checked first, so with tv_money and tv_id_note both missing the message names
      // tv_money.
      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_transfer_time;
      AppCompatTextView tvTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      AppCompatTextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_note;
      AppCompatTextView tvTransferNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNote == null) {
        break missingId;
      }

      id = R.id.tv_id_note;
      AppCompatTextView tvIdNote = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNote == null) {
        break missingId;
      }

      // R.id.view is one constant shared across layouts that use that id. The search is limited to
      // this rootView, so only this layout's view is found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here.
      return new ActivityTransactionDetailBinding((CoordinatorLayout) rootView, tvMoney, tvTransferTime, tvTransactionTime, tvTransferNote, tvIdNote, view);
    }
    // getResourceName names the failed id and throws Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
