/*
 * Binds the item_circle_comment layout: a ConstraintLayout root with an avatar image and text
 * views for name, date and content. Either inflate overload inflates the layout detached and
 * passes it to bind; the full overload first adds the root to parent if attachToParent is true.
 * bind resolves the four children in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds item_circle_comment.
 */
public final class ItemCircleCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Stores the references as given; bind calls it only after all four lookups returned a view.
   */
  public ItemCircleCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_comment, parent, false);
    // Attaching here, rather than in the inflater call, keeps root pointing at the item's own
    // view, which bind casts to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleCommentBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches rootView's children; a null result breaks out with
    // id holding the missing ID, so a missing tv_date skips tv_content and reports tv_date.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemCircleCommentBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvDate, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
