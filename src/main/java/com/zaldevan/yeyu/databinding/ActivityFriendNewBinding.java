/*
 * Inflates the friend-new layout and resolves seven views by id into final fields under a
 * LinearLayoutCompat root. inflate hands the detached root to bind, which checks the ids in field
 * order and throws NullPointerException naming the first absent one. Otherwise it casts the root
 * and passes everything to the constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Typed references to the views of R.layout.activity_friend_new. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityFriendNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed AppCompatTextView, so bind accepts only that class or a subclass at layout_empty.
   */
  @NonNull
  public final AppCompatTextView layoutEmpty;

  /**
   * SwipeRecyclerView comes from a third-party library. The layout must use that class at
   * rv_records, since a standard RecyclerView there fails the assignment in bind.
   */
  @NonNull
  public final SwipeRecyclerView rvRecords;

  @NonNull
  public final SwipeRefreshLayout sr;

  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Stores the references without checks; the eight positional arguments follow the order of the
   * call in bind.
   */
  public ActivityFriendNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView layoutEmpty, @NonNull SwipeRecyclerView rvRecords,
      @NonNull SwipeRefreshLayout sr, @NonNull AppCompatButton btnCheck,
      @NonNull AppCompatTextView tvMsg, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvRecords = rvRecords;
    this.sr = sr;
    this.btnCheck = btnCheck;
    this.tvMsg = tvMsg;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. Attaching follows only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A root already added to parent stays attached if bind throws.
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityFriendNewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tv_name is missing, the six lookups before it succeed, the seventh breaks,
    // and id keeps R.id.tv_name for the message.
    missingId: {
      id = R.id.layout_empty;
      AppCompatTextView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_records;
      SwipeRecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.sr;
      SwipeRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.btn_check;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      // The root cast runs after all seven lookups, so a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new ActivityFriendNewBinding((LinearLayoutCompat) rootView, layoutEmpty, rvRecords, sr, btnCheck, tvMsg, ivAvatar, tvName);
    }
    // Converts the kept id into a name of the form package:id/entry. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
