/*
 * Binds R.layout.activity_circle_search: a LinearLayoutCompat root with an image view, an edit
 * text, two text views and a RecyclerView. inflate builds the layout unattached and optionally
 * attaches it, then bind resolves btn_back, et_keyword, btn_search, tv_empty and rv_circle in that
 * order, throwing a NullPointerException that names the first absent id.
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
 * Binds activity_circle_search.
 */
public final class ActivityCircleSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final RecyclerView rvCircle;

  public ActivityCircleSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView btnBack, @NonNull AppCompatEditText etKeyword, @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView tvEmpty, @NonNull RecyclerView rvCircle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etKeyword = etKeyword;
    this.btnSearch = btnSearch;
    this.tvEmpty = tvEmpty;
    this.rvCircle = rvCircle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the result the layout root, which bind casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_circle_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_circle;
      RecyclerView rvCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvCircle == null) {
        break missingId;
      }

      // All five found; a root of another type throws ClassCastException at this cast.
      return new ActivityCircleSearchBinding((LinearLayoutCompat) rootView, btnBack, etKeyword, btnSearch, tvEmpty, rvCircle);
    }
    // Labels have their own namespace, so this local can share the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

