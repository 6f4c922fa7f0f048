/*
 * Binds the item_group_member layout: a LinearLayoutCompat root with an avatar image and two text
 * views for name and status. As in ItemCirclePostBinding, the lookups sit inside the two-argument
 * inflate, and the other overloads delegate to it. Children are resolved in the order iv_avatar,
 * tv_name, tv_status, and the first one missing aborts with a NullPointerException naming it.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemGroupMemberBinding implements ViewBinding {
  /**
   * Item root; getRoot returns it typed only as View.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * The parameter order is nameText, statusText, root, ivAvatar, which differs from the field
   * order. inflate passes them in exactly this sequence.
   */
  public ItemGroupMemberBinding(@NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView statusText, @NonNull LinearLayoutCompat root,
      @NonNull ShapeableImageView ivAvatar) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated with attachToRoot false so the returned view is the member row itself, which is
    // searched and cast below.
    View rootView = inflater.inflate(R.layout.item_group_member, parent, false);
    int id;
    // A missing tv_name breaks out with id at R.id.tv_name, so tv_status is not searched.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Field names differ from layout IDs here: tv_name fills nameText and tv_status fills
      // statusText.
      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ItemGroupMemberBinding(nameText, statusText, (LinearLayoutCompat) rootView,
          ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates without a parent. */
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /** Inflates detached from parent, then adds the root to parent when attachToParent is true. */
  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Lookup failures throw inside this call, so parent gains the row only once all three children
    // were found.
    ItemGroupMemberBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
