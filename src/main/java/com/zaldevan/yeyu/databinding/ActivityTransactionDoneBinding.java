/*
 * Wraps R.layout.activity_transaction_done under a CoordinatorLayout root, with two text views, a
 * status image and a MaterialButton. inflate builds the tree and passes its root to bind. bind
 * looks up the four children by id in order and builds the binding when all are present.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityTransactionDoneBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * btnRecharge needs a MaterialButton. A plain AppCompatButton under btn_recharge would throw
   * ClassCastException in bind, since MaterialButton extends AppCompatButton and not the reverse.
   */
  @NonNull
  public final MaterialButton btnRecharge;

  public ActivityTransactionDoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatImageView ivStatus, @NonNull MaterialButton btnRecharge) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvAmount = tvAmount;
    this.ivStatus = ivStatus;
    this.btnRecharge = btnRecharge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. A requested attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_done, parent, false);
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
  public static ActivityTransactionDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_status is checked before tv_amount, so when both are missing the message names
      // tv_status.
      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a CoordinatorLayout or this
      // cast fails.
      return new ActivityTransactionDoneBinding((CoordinatorLayout) rootView, tvStatus, tvAmount, ivStatus, btnRecharge);
    }
    // id holds the failed lookup; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
