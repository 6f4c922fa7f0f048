/*
 * Binds the item_home_discover layout by its LinearLayoutCompat root alone; no child IDs are
 * resolved. The three-argument inflate inflates detached, adds the root to parent if
 * attachToParent is true and finishes in bind; the one-argument overload reaches it with no
 * parent.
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
 * Binds item_home_discover.
 */
public final class ItemHomeDiscoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemHomeDiscoverBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiscoverBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemHomeDiscoverBinding((LinearLayoutCompat) rootView);
  }
}
