/*
 * Resolves five views of the friend-find layout by id into final fields under a LinearLayoutCompat
 * root. inflate inflates without attaching, optionally adds the root to parent, then calls bind,
 * which stops at the first id it cannot find. The constructor therefore only ever receives a
 * complete set, and getRoot returns the stored root.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_friend_find (find a user by phone or ID).
 */
public final class ActivityFriendFindBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etUserid;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvMyQr;

  @NonNull
  public final LinearLayoutCompat llAddFrinedByScan;

  /**
   * rv_users is the last id bind checks, so it is reported missing only when the four ids before
   * it are all present.
   */
  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Stores the arguments without checks; the order is positional and must line up with the single
   * call in bind.
   */
  public ActivityFriendFindBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText etUserid, @NonNull AppCompatImageView ivSearch, @NonNull AppCompatTextView tvMyQr, @NonNull LinearLayoutCompat llAddFrinedByScan, @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.etUserid = etUserid;
    this.ivSearch = ivSearch;
    this.tvMyQr = tvMyQr;
    this.llAddFrinedByScan = llAddFrinedByScan;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the LinearLayoutCompat rather than parent.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; throws NullPointerException naming the first id missing. */
  @NonNull
  public static ActivityFriendFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If et_userid is missing, the very first break fires and none of the other four ids are
      // tried.
      id = R.id.et_userid;
      AppCompatEditText etUserid = ViewBindings.findChildViewById(rootView, id);
      if (etUserid == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_my_qr;
      AppCompatTextView tvMyQr = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQr == null) {
        break missingId;
      }

      id = R.id.ll_add_frined_by_scan;
      LinearLayoutCompat llAddFrinedByScan = ViewBindings.findChildViewById(rootView, id);
      if (llAddFrinedByScan == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs after all lookups, so a root of another class fails here
      // with ClassCastException.
      return new ActivityFriendFindBinding((LinearLayoutCompat) rootView, etUserid, ivSearch, tvMyQr, llAddFrinedByScan, rvUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
