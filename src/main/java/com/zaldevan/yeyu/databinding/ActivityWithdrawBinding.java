/*
 * Gives typed access to R.layout.activity_withdraw: a NestedScrollView root with fifteen children,
 * namely a withdraw button, two edit fields, two image views, a LinearLayoutCompat row, a
 * RecyclerView and eight text views. inflate builds the tree detached, optionally adds it to a
 * parent and hands the root to bind. bind checks the ids one by one in the same order as the
 * fields, throws on the first that is absent, and otherwise passes every view it found to the
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_withdraw. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The scrolling root; getRoot returns it, and bind obtains it by casting rather than by a
   * lookup.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayoutCompat llAccount;

  /**
   * Only the RecyclerView widget itself is bound here; the layout manager and adapter have to be
   * attached by whatever code uses this binding.
   */
  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvMinWithdraw;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final AppCompatTextView tvWithdrawAll;

  @NonNull
  public final AppCompatEditText amountInput;

  /**
   * Copies the sixteen arguments into fields without any checks; bind is what guarantees that none
   * of them is missing before this runs.
   */
  public ActivityWithdrawBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnWithdraw, @NonNull AppCompatEditText etAmount,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBg,
      @NonNull LinearLayoutCompat llAccount, @NonNull RecyclerView rvPayType,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvMinWithdraw, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvAccountTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvShowMore, @NonNull AppCompatTextView tvWithdrawAll,
      @NonNull AppCompatEditText amountInput) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llAccount = llAccount;
    this.rvPayType = rvPayType;
    this.tvBalance = tvBalance;
    this.tvFee = tvFee;
    this.tvMinWithdraw = tvMinWithdraw;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvTitle = tvTitle;
    this.tvShowMore = tvShowMore;
    this.tvWithdrawAll = tvWithdrawAll;
    this.amountInput = amountInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same NestedScrollView instance on every call, widened to View for the
    // ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root, which bind must
    // receive in order to cast it to NestedScrollView; attaching is done on the next lines
    // instead.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Only this branch touches parent, so a null parent is acceptable only while attachToParent is
    // false.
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
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the labelled block knows which
    // view was absent.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first null. For example, if iv_bg and tv_fee are
      // both absent, only iv_bg is reported, because the block is left before tv_fee is looked up.
      id = R.id.btn_withdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayoutCompat llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_min_withdraw;
      AppCompatTextView tvMinWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      AppCompatTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      AppCompatTextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      // amount_input is the last and sixteenth view checked; a layout lacking only this id still
      // fails after all fifteen earlier lookups have succeeded.
      id = R.id.amount_input;
      AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after every child is found, so a root of another
      // type fails with ClassCastException here rather than with the missing-view message.
      return new ActivityWithdrawBinding((NestedScrollView) rootView, btnWithdraw, etAmount, ivBack, ivBg, llAccount, rvPayType, tvBalance, tvFee, tvMinWithdraw, tvAccount, tvAccountTitle, tvTitle, tvShowMore, tvWithdrawAll, amountInput);
    }
    // The missing id is resolved to its full resource name, so the exception text identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
