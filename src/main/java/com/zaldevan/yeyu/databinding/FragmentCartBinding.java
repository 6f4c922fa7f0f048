/*
 * Gives typed access to the fragment_cart layout: two RecyclerViews and a checkbox under a
 * LinearLayoutCompat root. The inflate methods inflate detached, optionally add the root to
 * parent, and pass it to bind. bind resolves rv_merchandises, rv_recommend and cb_all in that
 * order, and throws a NullPointerException naming the first one missing.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds fragment_cart.
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvMerchandises;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final AppCompatCheckBox cbAll;

  public FragmentCartBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvMerchandises, @NonNull RecyclerView rvRecommend, @NonNull AppCompatCheckBox cbAll) {
    this.rootView = rootView;
    this.rvMerchandises = rvMerchandises;
    this.rvRecommend = rvRecommend;
    this.cbAll = cbAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root instead of parent. attachToParent true then
    // relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of the labeled block on null, skipping the
    // constructor. Control then reaches the throw with id still naming the absent view; for
    // example, a missing rv_recommend yields a message ending in its resource name.
    missingId: {
      id = R.id.rv_merchandises;
      RecyclerView rvMerchandises = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchandises == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.cb_all;
      AppCompatCheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, otherwise ClassCastException is thrown after
      // all three children were found.
      return new FragmentCartBinding((LinearLayoutCompat) rootView, rvMerchandises, rvRecommend, cbAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
