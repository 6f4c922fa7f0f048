/*
 * Inflates R.layout.activity_group_pick and keeps typed references to its confirm button,
 * IndexBar, side-bar hint text, search field and list under a RelativeLayout root. inflate is the
 * only factory here. It inflates with no parent and looks up the required children by id in a
 * fixed order. It then builds the binding, or throws NullPointerException carrying the resource
 * name of the first id it could not find. The instance only stores those references, and getRoot
 * returns the root.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.IndexBar.widget.IndexBar;

public final class ActivityGroupPickBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final TextView tvSideBarHint;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views as given and does no lookups. AppCompatTextView is a subclass of TextView, so
   * passing btnConfirm and tvSideBarHint in swapped positions still compiles and binds the wrong
   * views.
   */
  public ActivityGroupPickBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull IndexBar contactIndexBar,
      @NonNull TextView tvSideBarHint, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contactIndexBar = contactIndexBar;
    this.tvSideBarHint = tvSideBarHint;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, LayoutInflater returns the layout's own root,
    // unattached and with no LayoutParams supplied by a parent.
    View rootView = inflater.inflate(R.layout.activity_group_pick, null, false);
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // Lookups run top to bottom, and the first miss ends the block.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the views below rootView. Its result is cast to the local's
      // type, so a view with this id but an unrelated class throws ClassCastException instead of
      // reaching the null check.
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.contact_indexBar;
      IndexBar contactIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (contactIndexBar == null) {
        break missingId;
      }

      id = R.id.contact_tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // ll_btn is resolved only to require that it exists. The view is not stored, yet a layout
      // without it still makes inflate throw.
      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityGroupPickBinding((RelativeLayout) rootView, btnConfirm, contactIndexBar,
          tvSideBarHint, etSearch, recyclerView);
    }
    // Example: if et_search and rv are both absent, the block breaks at et_search and leaves id =
    // R.id.et_search, so the message names et_search and rv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
