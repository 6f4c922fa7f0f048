package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a cart store row with a check box and a nested RecyclerView. The list shows nothing
 * until the caller sets an adapter and layout manager.
 */
public final class ItemCartStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemCartStoreBinding(@NonNull ConstraintLayout root, @NonNull AppCompatCheckBox checkBox,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
