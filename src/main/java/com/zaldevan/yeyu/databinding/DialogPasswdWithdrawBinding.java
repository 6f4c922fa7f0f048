/*
 * Binds R.layout.dialog_passwd_withdraw, a LinearLayoutCompat root, keeping three of its views: a
 * RectPwdEditText, a RecyclerView and an amount text view. inflate creates the tree detached and
 * calls bind on its root. bind looks up six ids in all: the three it keeps, then three more that
 * it only requires to exist and then discards.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;
import com.zaldevan.yeyu.ui.views.RectPwdEditText;

/**
 * Binds dialog_passwd_withdraw. The constructor order (root, password field, list, amount) is the one PasswdWithDrawDialog calls.
 */
public final class DialogPasswdWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as the custom RectPwdEditText, so the et_passwd view in the layout has to be of that
   * class.
   */
  @NonNull
  public final RectPwdEditText etPasswd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAmount;

  public DialogPasswdWithdrawBinding(@NonNull LinearLayoutCompat rootView, @NonNull RectPwdEditText etPasswd, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAmount) {
    this.rootView = rootView;
    this.etPasswd = etPasswd;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswdWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswdWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned for bind to cast; attaching to
    // parent happens separately.
    View root = inflater.inflate(R.layout.dialog_passwd_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswdWithdrawBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves the id of the absent view for the
    // message.
    int id;
    missingId: {
      id = R.id.et_passwd;
      RectPwdEditText etPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The next three lookups keep nothing, yet a missing ll_amount_card, tv_title or tv_unit
      // still breaks out and throws, so the layout must contain all six ids. For example, a layout
      // with every kept view but no tv_unit still fails, naming tv_unit.
      id = R.id.ll_amount_card;
      AppCompatTextView unusedLlAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (unusedLlAmountCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView unusedTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (unusedTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView unusedTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (unusedTvUnit == null) {
        break missingId;
      }

      // Only the three kept views reach the constructor, and the root cast fails with
      // ClassCastException if it is not a LinearLayoutCompat.
      return new DialogPasswdWithdrawBinding((LinearLayoutCompat) rootView, etPasswd, recyclerView, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
