/*
 * Binds R.layout.activity_recharge: a LinearLayoutCompat root with nine required children. They
 * include three RecyclerViews, an AppCompatEditText, an AppCompatButton, an AppCompatImageView and
 * three AppCompatTextViews. inflate creates the tree and bind resolves each child by id in field
 * order, stopping at the first missing one. Only a complete set is passed to the constructor, and
 * getRoot returns the LinearLayoutCompat for installation.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_recharge. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * btnRecharge is the only AppCompatButton; etOtherAmount is the only editable field in this
   * layout.
   */
  @NonNull
  public final AppCompatButton btnRecharge;

  @NonNull
  public final AppCompatEditText etOtherAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * rvMoney, secondRecyclerView and rvPayType are all RecyclerView. They are distinguished only by
   * their ids rv_money, second_recycler_view and rv_pay_type, so each needs its own adapter setup.
   */
  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * tvBalance, tvShowMore and secondTextView are AppCompatTextView fields found under tv_balance,
   * tv_show_more and second_text_view.
   */
  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final RecyclerView rvPayType;

  /**
   * The constructor stores the ten references as given with no checks. Three RecyclerView
   * parameters and three AppCompatTextView parameters share types, so argument order in bind is
   * the only thing matching field to view.
   */
  public ActivityRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnRecharge, @NonNull AppCompatEditText etOtherAmount,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvMoney,
      @NonNull RecyclerView secondRecyclerView, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvShowMore, @NonNull AppCompatTextView secondTextView,
      @NonNull RecyclerView rvPayType) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.etOtherAmount = etOtherAmount;
    this.ivBack = ivBack;
    this.rvMoney = rvMoney;
    this.secondRecyclerView = secondRecyclerView;
    this.tvBalance = tvBalance;
    this.tvShowMore = tvShowMore;
    this.secondTextView = secondTextView;
    this.rvPayType = rvPayType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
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
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup with id at that view's id. Example: if
    // btn_recharge, et_other_amount and iv_back are found but rv_money is not, the exception names
    // rv_money and no later id is checked.
    missingId: {
      id = R.id.btn_recharge;
      AppCompatButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      // The edit text is required like any other child; a layout variant without et_other_amount
      // makes bind throw rather than leave the field empty.
      id = R.id.et_other_amount;
      AppCompatEditText etOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOtherAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      // second_recycler_view is searched after rv_money, so when both are absent only rv_money is
      // reported.
      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      AppCompatTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after all nine lookups succeed, and throws
      // ClassCastException for any other root type.
      return new ActivityRechargeBinding((LinearLayoutCompat) rootView, btnRecharge, etOtherAmount, ivBack, rvMoney, secondRecyclerView, tvBalance, tvShowMore, secondTextView, rvPayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
