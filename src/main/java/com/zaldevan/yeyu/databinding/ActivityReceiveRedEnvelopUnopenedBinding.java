/*
 * Binds R.layout.activity_receive_red_envelop_unopened: a RelativeLayout root with seven required
 * children, made up of one ShapeableImageView, three AppCompatImageViews and three
 * AppCompatTextViews. inflate builds the tree and bind resolves each child in field order,
 * throwing at the first missing id. Only a complete set reaches the constructor. getRoot returns
 * the RelativeLayout.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the views of R.layout.activity_receive_red_envelop_unopened. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityReceiveRedEnvelopUnopenedBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, and bind casts to it after all lookups succeed.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * ivAvatar is a Material ShapeableImageView. ivClose and ivAnimation are AppCompatImageView.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * tvNote, tvDetail and tvTitle share the AppCompatTextView type and differ only by id.
   */
  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are stored in the order bind passes them. Three image views share one type and so do
   * three text views, so the compiler would not catch a reordering.
   */
  public ActivityReceiveRedEnvelopUnopenedBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivAnimation, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNote = tvNote;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivAnimation = ivAnimation;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveRedEnvelopUnopenedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; no parent supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveRedEnvelopUnopenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_receive_red_envelop_unopened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityReceiveRedEnvelopUnopenedBinding bind(@NonNull View rootView) {
    int id;
    // Order of search: iv_avatar, tv_note, iv, iv_close, iv_animation, tv_detail, tv_title.
    // Example: if iv_avatar is missing, the exception names it even when later ids are also
    // missing, because the block exits at the first null.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_animation;
      AppCompatImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; it runs only
      // after all seven children are found.
      return new ActivityReceiveRedEnvelopUnopenedBinding((RelativeLayout) rootView, ivAvatar, tvNote, iv, ivClose, ivAnimation, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
