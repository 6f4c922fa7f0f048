/*
 * Binds R.layout.activity_report_abuse: a FrameLayout root with eight required children. They are
 * a button, a ChipGroup, two edit texts, a LinearLayoutCompat, a RecyclerView and two
 * AppCompatTextViews. inflate builds the tree and bind resolves each child in field order,
 * throwing at the first missing id. Only a complete set reaches the constructor. getRoot returns
 * the FrameLayout, not llRoot.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.chip.ChipGroup;

/**
 * Typed references to the views of R.layout.activity_report_abuse. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityReportAbuseBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, while llRoot is a LinearLayoutCompat child found by id; the two are
   * different views.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * btnCommit is the only AppCompatButton in this binding.
   */
  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * chipGroup is a Material ChipGroup found under R.id.chip_group.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatEditText et;

  /**
   * etPhone is one of two AppCompatEditText fields, distinguished only by id.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RecyclerView rv;

  /**
   * tvEmpty and tvImgNum are AppCompatTextView fields found under tv_empty and tv_img_num.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvImgNum;

  /**
   * Stores the nine references as passed, with no checks of its own. The edit texts and the text
   * views share types, so argument order in bind decides the mapping.
   */
  public ActivityReportAbuseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull ChipGroup chipGroup,
      @NonNull AppCompatEditText et, @NonNull AppCompatEditText etPhone,
      @NonNull LinearLayoutCompat llRoot, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvImgNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.chipGroup = chipGroup;
    this.et = et;
    this.etPhone = etPhone;
    this.llRoot = llRoot;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.tvImgNum = tvImgNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the FrameLayout root for bind. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_report_abuse, parent, false);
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
  public static ActivityReportAbuseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_commit, chip_group, et, et_phone, ll_root, rv, tv_empty, tv_img_num, and the
    // first miss exits. Example: if all are present except ll_root and tv_empty, the exception
    // names ll_root because it is searched first.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // ll_root is searched below the FrameLayout root, so the layout must give a child this id
      // rather than the root.
      id = R.id.ll_root;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      AppCompatTextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNum == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight children are found, and throws
      // ClassCastException for any other root type.
      return new ActivityReportAbuseBinding((FrameLayout) rootView, btnCommit, chipGroup, et, etPhone, llRoot, rv, tvEmpty, tvImgNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
