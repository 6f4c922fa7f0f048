/*
 * Holds typed references to the fragment_contacts layout: a toolbar with back, search and add
 * controls, two row layouts, two text views and two FragmentContainerView slots. Both inflate
 * variants inflate without attaching, optionally add the root to parent, and hand it to bind. bind
 * resolves ten children in a fixed order and returns a binding only when all are present; the
 * first absent ID aborts with a NullPointerException naming it. The constructor takes the views
 * positionally, so fields, constructor and lookups must change together with the layout.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds fragment_contacts.
 */
public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final LinearLayoutCompat llNewFriend;

  @NonNull
  public final LinearLayoutCompat llBlackFriend;

  @NonNull
  public final TextView tvBt1;

  @NonNull
  public final TextView tvBt2;

  /**
   * first and second are only the container views. This class does not add or manage any fragment
   * placed in them.
   */
  @NonNull
  public final FragmentContainerView first;

  @NonNull
  public final FragmentContainerView second;

  public FragmentContactsBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llToolbar, @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView tvSearch, @NonNull AppCompatImageView btnAdd, @NonNull LinearLayoutCompat llNewFriend, @NonNull LinearLayoutCompat llBlackFriend, @NonNull TextView tvBt1, @NonNull TextView tvBt2, @NonNull FragmentContainerView first, @NonNull FragmentContainerView second) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.btnBack = btnBack;
    this.tvSearch = tvSearch;
    this.btnAdd = btnAdd;
    this.llNewFriend = llNewFriend;
    this.llBlackFriend = llBlackFriend;
    this.tvBt1 = tvBt1;
    this.tvBt2 = tvBt2;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached so this returns the layout root, not parent. When
    // attachToParent is true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup when a break leaves the block. For example, if
    // the first four views exist but ll_new_friend does not, id is R.id.ll_new_friend and the
    // exception names that resource.
    missingId: {
      id = R.id.ll_toolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_new_friend;
      LinearLayoutCompat llNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (llNewFriend == null) {
        break missingId;
      }

      id = R.id.ll_black_friend;
      LinearLayoutCompat llBlackFriend = ViewBindings.findChildViewById(rootView, id);
      if (llBlackFriend == null) {
        break missingId;
      }

      id = R.id.tv_bt1;
      // Lookups use the generic return of findChildViewById, so a layout element of the wrong type
      // fails with ClassCastException at the assignment rather than at the null check.
      TextView tvBt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBt1 == null) {
        break missingId;
      }

      id = R.id.tv_bt2;
      TextView tvBt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBt2 == null) {
        break missingId;
      }

      id = R.id.first;
      FragmentContainerView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      FragmentContainerView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // Reached only with all ten views non-null. The root must be a LinearLayoutCompat or the
      // cast throws.
      return new FragmentContactsBinding((LinearLayoutCompat) rootView, llToolbar, btnBack, tvSearch, btnAdd, llNewFriend, llBlackFriend, tvBt1, tvBt2, first, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
