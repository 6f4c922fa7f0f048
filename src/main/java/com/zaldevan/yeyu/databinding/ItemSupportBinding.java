/*
 * Wraps item_support, a layout made of a single AppCompatTextView kept as the root. Inflation runs
 * through bind, which rejects null and casts the root, so a different root type fails with
 * ClassCastException.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.cdzanni.xyhw.R;

/**
 * Binds item_support.
 */
public final class ItemSupportBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemSupportBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached, so parent only supplies layout parameters. The view is added to
    // parent below only when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.item_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSupportBinding((AppCompatTextView) rootView);
  }
}
