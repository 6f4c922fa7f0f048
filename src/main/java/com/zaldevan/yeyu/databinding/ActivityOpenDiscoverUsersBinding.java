/*
 * Binds R.layout.activity_open_discover_users, a LinearLayoutCompat root holding an
 * AppCompatButton and a RecyclerView. inflate creates the tree and bind checks both ids in order,
 * btn_open first, then rv_list. bind constructs the binding only when both are found. getRoot
 * returns the LinearLayoutCompat for installation; the two fields give direct typed access without
 * further lookups.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivityOpenDiscoverUsersBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnOpen;

  @NonNull
  public final RecyclerView rvList;

  public ActivityOpenDiscoverUsersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnOpen, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenDiscoverUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDiscoverUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_open_discover_users, parent, false);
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
  public static ActivityOpenDiscoverUsersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently searched for. Example: if btn_open is present but
    // rv_list is missing, the break leaves id at R.id.rv_list, and that resource name goes into
    // the exception.
    missingId: {
      id = R.id.btn_open;
      AppCompatButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root and throws ClassCastException otherwise; it
      // runs only after both lookups succeed.
      return new ActivityOpenDiscoverUsersBinding((LinearLayoutCompat) rootView, btnOpen, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
