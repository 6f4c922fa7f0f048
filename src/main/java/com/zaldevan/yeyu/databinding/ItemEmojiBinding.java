/*
 * Binds the item_emoji layout, exposing only its LinearLayoutCompat root; no child view is looked
 * up by ID. inflate produces the root detached, adds it to parent when requested and returns
 * bind's result.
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
 * Binds item_emoji.
 */
public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemEmojiBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // Needed because the cast accepts null; without it a null rootView would produce a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemEmojiBinding((LinearLayoutCompat) rootView);
  }
}
