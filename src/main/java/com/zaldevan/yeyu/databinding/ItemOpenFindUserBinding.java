/*
 * Inflates or binds item_open_find_user, a LinearLayoutCompat row with a text line, an avatar, a
 * name and a button. Inflation routes through bind, which requires all four children by ID and
 * throws NullPointerException naming the first one absent.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds item_open_find_user.
 */
public final class ItemOpenFindUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatButton btnOk;

  public ItemOpenFindUserBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView firstText, @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvName, @NonNull AppCompatButton btnOk) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenFindUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenFindUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only sets layout parameters; addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_open_find_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenFindUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first_text, iv_avatar, tv_name, then btn_ok, and a null result breaks out with
    // id on that view. So if iv_avatar and btn_ok are both missing, only iv_avatar is reported.
    missingId: {
      id = R.id.first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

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

      id = R.id.btn_ok;
      // A view with ID btn_ok that is not an AppCompatButton makes this assignment throw
      // ClassCastException rather than being reported as missing.
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Reached only with all four views; the root must be a LinearLayoutCompat or the cast
      // throws.
      return new ItemOpenFindUserBinding((LinearLayoutCompat) rootView, firstText, ivAvatar, tvName, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
