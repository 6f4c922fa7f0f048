/*
 * Exposes ten child views of R.layout.activity_base_layout and its LinearLayoutCompat root through
 * final fields, among them two nested LinearLayoutCompat groups and a FrameLayout under
 * second_layout. The inflate overloads create the layout unattached, attach it to the parent only
 * on request, and defer to bind. bind resolves the ten ids in declaration order and builds the
 * binding only when each one is found.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_base_layout. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Both option groups are LinearLayoutCompat containers found by id inside the root; none of
   * their children get fields here.
   */
  @NonNull
  public final LinearLayoutCompat optionsGroup1;

  @NonNull
  public final LinearLayoutCompat optionsGroup2;

  @NonNull
  public final TextView tvBackLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatImageView ivAction;

  /**
   * A FrameLayout container under second_layout; the binding references it but adds nothing to it.
   */
  @NonNull
  public final FrameLayout secondLayout;

  /**
   * Distinct from tvBackLabel and ivBack: three separate ids, tv_back, tv_back_label and iv_back,
   * each resolved on its own.
   */
  @NonNull
  public final AppCompatTextView tvBack;

  public ActivityBaseLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat optionsGroup1,
      @NonNull LinearLayoutCompat optionsGroup2, @NonNull TextView tvBackLabel,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatImageView ivAction, @NonNull FrameLayout secondLayout,
      @NonNull AppCompatTextView tvBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.optionsGroup1 = optionsGroup1;
    this.optionsGroup2 = optionsGroup2;
    this.tvBackLabel = tvBackLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvAction = tvAction;
    this.ivAction = ivAction;
    this.secondLayout = secondLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root, which bind then casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // Re-set before each lookup; after a break, it identifies the view that was missing.
    int id;
    missingId: {
      // Lookups follow this order, so with both iv_back and tv_title absent, the error names
      // iv_back.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.options_group1;
      LinearLayoutCompat optionsGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup1 == null) {
        break missingId;
      }

      id = R.id.options_group2;
      LinearLayoutCompat optionsGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup2 == null) {
        break missingId;
      }

      id = R.id.tv_back_label;
      TextView tvBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.iv_action;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // Only a FrameLayout, or a subclass, under second_layout passes; another type throws
      // ClassCastException on assignment.
      id = R.id.second_layout;
      FrameLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Ten lookups succeeded; the root must be a LinearLayoutCompat for the cast.
      return new ActivityBaseLayoutBinding((LinearLayoutCompat) rootView, ivBack, optionsGroup1, optionsGroup2, tvBackLabel, tvSubtitle, tvTitle, tvAction, ivAction, secondLayout, tvBack);
    }
    // getResourceName converts the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
