/*
 * Binds the item_cart_recommend layout through its LinearLayoutCompat root alone, with no child
 * views resolved by ID. Both inflate overloads converge on the three-argument one, which inflates
 * detached, adds to parent when asked, and calls bind.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.cdzanni.xyhw.R;

/**
 * Binds item_cart_recommend.
 */
public final class ItemCartRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemCartRecommendBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_recommend, parent, false);
    // parent must be non-null here; the one-argument inflate passes false, so it never reaches
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartRecommendBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and leave the binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemCartRecommendBinding((LinearLayoutCompat) rootView);
  }
}
