/*
 * Inflates or binds item_recharge, a LinearLayoutCompat root holding a content layout and a money
 * text view. Every path ends in bind, which fetches both children by ID and fails with
 * NullPointerException naming the missing one.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds item_recharge.
 */
public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  public ItemRechargeBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with parent lending layout parameters; attaching happens below only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    // When ll_content is missing, the block exits before tv_money is tried, so id still holds
    // R.id.ll_content and only that name is reported.
    missingId: {
      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast requires item_recharge to keep a LinearLayoutCompat at its top.
      return new ItemRechargeBinding((LinearLayoutCompat) rootView, llContent, tvMoney);
    }
    // Resolves the numeric id back to its resource name, and does so only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
