/*
 * Binds a row layout with two text views. inflate builds the tree detached, adds it to the parent
 * when asked, and then hands the root to bind. bind finds tv_content and tv_title and throws
 * NullPointerException naming the first one that is absent. Because bind is public, it can also be
 * called on its own with a view inflated elsewhere.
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
 * Binds item_withdraw_desc. firstTextView is tv_content and secondTextView is tv_title, the order PasswdWithDrawDialog passes them.
 */
public final class ItemWithdrawDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  public ItemWithdrawDescBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the addView call on the null parent never runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_desc, parent, false);
    // Unlike ItemTransactionBinding, the root is added before bind runs, so a missing child throws
    // after the root is already inside parent; parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDescBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed, for the message
    // below.
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayoutCompat.
      return new ItemWithdrawDescBinding((LinearLayoutCompat) rootView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
