/*
 * Wraps item_new_group_split, a layout whose root is a single AppCompatTextView. Inflating goes
 * through bind, which needs no child lookup and so never reports a missing view; it only casts the
 * root.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds item_new_group_split.
 */
public final class ItemNewGroupSplitBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView secondText;

  public ItemNewGroupSplitBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGroupSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGroupSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.item_new_group_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGroupSplitBinding bind(@NonNull View rootView) {
    // secondText is the root itself, so rootView and secondText always name the same widget, and
    // setting text through either changes the one view.
    AppCompatTextView secondText = (AppCompatTextView) rootView;
    return new ItemNewGroupSplitBinding((AppCompatTextView) rootView, secondText);
  }
}
