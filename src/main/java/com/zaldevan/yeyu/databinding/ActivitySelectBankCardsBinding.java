/*
 * Wraps R.layout.activity_select_bank_cards, whose root is itself a RecyclerView. inflate
 * delegates to bind, which casts that root rather than searching for children.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cdzanni.xyhw.R;

public final class ActivitySelectBankCardsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * recyclerView3 and rootView refer to the same RecyclerView object, because bind passes the one
   * cast root for both arguments.
   */
  @NonNull
  public final RecyclerView recyclerView3;

  public ActivitySelectBankCardsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBankCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBankCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_bank_cards, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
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
  public static ActivitySelectBankCardsBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so a missing id cannot cause an error. A root of another type
    // fails with ClassCastException on this cast.
    RecyclerView recyclerView3 = (RecyclerView) rootView;
    return new ActivitySelectBankCardsBinding((RecyclerView) rootView, recyclerView3);
  }
}
