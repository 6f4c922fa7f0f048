/*
 * Gives typed access to the root of the item_inbox layout, which has no child views bound, so the
 * binding holds only a LinearLayoutCompat. Both inflate overloads end in bind, which rejects a
 * null view and casts the root; a layout whose root is another type fails there with
 * ClassCastException.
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
 * Binds item_inbox.
 */
public final class ItemInboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemInboxBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached, so parent only supplies layout parameters; it is
    // attached afterwards only on request.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemInboxBinding((LinearLayoutCompat) rootView);
  }
}
