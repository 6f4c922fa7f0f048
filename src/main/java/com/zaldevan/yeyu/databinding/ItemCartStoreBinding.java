/*
 * Binds the item_cart_store layout: a ConstraintLayout root holding a checkbox and a nested
 * RecyclerView. inflate produces the view detached, optionally adds it to parent, and passes it to
 * bind, which looks up check_box and then recycler_view and throws if either is missing.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds item_cart_store.
 */
public final class ItemCartStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Nested list inside each store row; this binding only holds the reference and sets no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ItemCartStoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartStoreBinding bind(@NonNull View rootView) {
    int id;
    // If check_box is missing, the break fires with id still at R.id.check_box, recycler_view is
    // not searched, and the message below names check_box.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemCartStoreBinding((ConstraintLayout) rootView, checkBox, recyclerView);
    }
    // Resolves the failing numeric ID to its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
