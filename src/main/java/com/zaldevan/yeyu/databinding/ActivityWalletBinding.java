/*
 * Wraps R.layout.activity_wallet under a LinearLayoutCompat root. The eleven children are two
 * AppCompatButtons, a RecyclerView, three LinearLayoutCompat containers with btn_ ids, a
 * SwitchCompat, a framework TextView and three AppCompatTextViews. inflate creates the tree and
 * passes its root to bind. bind fetches the children by id in a fixed order and constructs the
 * binding only when all eleven are present.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnRecharge;

  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * btnPassword, btnCards and btnAlipay are typed LinearLayoutCompat, not buttons, so the views
   * under these ids must be that container class.
   */
  @NonNull
  public final LinearLayoutCompat btnPassword;

  @NonNull
  public final LinearLayoutCompat btnCards;

  @NonNull
  public final LinearLayoutCompat btnAlipay;

  @NonNull
  public final SwitchCompat scSafeLock;

  /**
   * tvBindCardCount is declared as framework TextView, so any TextView subclass under
   * tv_bind_card_count binds.
   */
  @NonNull
  public final TextView tvBindCardCount;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView btnAuthorize;

  /**
   * Three LinearLayoutCompat parameters and three AppCompatTextView parameters sit together. bind
   * passes them in lookup order, and a swap would compile while binding the wrong views.
   */
  public ActivityWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnRecharge, @NonNull AppCompatButton btnWithdraw,
      @NonNull RecyclerView rvTransactions, @NonNull LinearLayoutCompat btnPassword,
      @NonNull LinearLayoutCompat btnCards, @NonNull LinearLayoutCompat btnAlipay,
      @NonNull SwitchCompat scSafeLock, @NonNull TextView tvBindCardCount,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView btnAuthorize) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.rvTransactions = rvTransactions;
    this.btnPassword = btnPassword;
    this.btnCards = btnCards;
    this.btnAlipay = btnAlipay;
    this.scSafeLock = scSafeLock;
    this.tvBindCardCount = tvBindCardCount;
    this.tvBalance = tvBalance;
    this.textView2 = textView2;
    this.btnAuthorize = btnAuthorize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayoutCompat root is returned rather than parent. Attaching is
    // done below when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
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
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. For example, with btn_withdraw and tv_balance both missing, the
      // exception names btn_withdraw.
      id = R.id.btn_recharge;
      AppCompatButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.btn_password;
      LinearLayoutCompat btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btn_cards;
      LinearLayoutCompat btnCards = ViewBindings.findChildViewById(rootView, id);
      if (btnCards == null) {
        break missingId;
      }

      id = R.id.btn_alipay;
      LinearLayoutCompat btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.sc_safe_lock;
      // Requires a SwitchCompat; a view of another class under sc_safe_lock throws
      // ClassCastException on this line.
      SwitchCompat scSafeLock = ViewBindings.findChildViewById(rootView, id);
      if (scSafeLock == null) {
        break missingId;
      }

      id = R.id.tv_bind_card_count;
      TextView tvBindCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCardCount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.text_view2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.btn_authorize;
      AppCompatTextView btnAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorize == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a LinearLayoutCompat or
      // this cast throws ClassCastException.
      return new ActivityWalletBinding((LinearLayoutCompat) rootView, btnRecharge, btnWithdraw, rvTransactions, btnPassword, btnCards, btnAlipay, scSafeLock, tvBindCardCount, tvBalance, textView2, btnAuthorize);
    }
    // id still holds the failed lookup. The String local shares its name with the block label
    // without conflict, and getResourceName throws Resources.NotFoundException for an unnamed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
