/*
 * Binds R.layout.dialog_delete_friend_confirm: a LinearLayoutCompat root with two text views,
 * tv_delete and tv_cancel. inflate inflates the tree without attaching it, adds it to parent when
 * asked and hands the root to bind. bind looks up tv_delete first and tv_cancel second, and builds
 * the binding only when both are present.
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

/**
 * Binds dialog_delete_friend_confirm.
 */
public final class DialogDeleteFriendConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Stores the root and the two text views as given; bind is the path that ensures neither is
   * missing.
   */
  public DialogDeleteFriendConfirmBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFriendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFriendConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so the layout's root is returned and can be cast in bind;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_delete_friend_confirm, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFriendConfirmBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the id of the absent view here. If both text views
    // are missing, only tv_delete is reported, since it is checked first.
    int id;
    missingId: {
      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException at this cast, after both
      // lookups have succeeded.
      return new DialogDeleteFriendConfirmBinding((LinearLayoutCompat) rootView, tvDelete, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
