/*
 * Inflates or binds item_recharge_card, a LinearLayoutCompat root with an image button, an inner
 * layout and a label. The inflate overloads delegate to bind, which requires the three children by
 * ID in order. It builds the binding only when each is present and otherwise throws
 * NullPointerException with the resource name.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds item_recharge_card.
 */
public final class ItemRechargeCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView labelText;

  public ItemRechargeCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton actionButton, @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only shapes layout parameters; the addView below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the block with id set to that child. For example, with action_button
    // present but content_layout absent, content_layout is reported and label_text is never looked
    // for.
    missingId: {
      id = R.id.action_button;
      // If a view with this ID exists but is not an AppCompatImageButton, the assignment throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root cast needs a LinearLayoutCompat.
      return new ItemRechargeCardBinding((LinearLayoutCompat) rootView, actionButton, contentLayout, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
