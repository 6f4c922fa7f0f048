/*
 * Inflates the group-announcement layout and resolves two text views by id under a FrameLayout
 * root. Both inflate overloads route through bind, which throws NullPointerException naming
 * whichever of tv_content and tv_empty is found absent first.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivityGroupAnnouncementBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * tvContent and tvEmpty are separate AppCompatTextView views, and bind requires both. Because
   * they share a type, swapping them in the constructor call would still compile.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  public ActivityGroupAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the FrameLayout itself; parent only supplies layout params
    // until addView attaches it.
    View root = inflater.inflate(R.layout.activity_group_announcement, parent, false);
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
  public static ActivityGroupAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if both ids are missing, only tv_content is reported, since the first break skips
      // the tv_empty lookup.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityGroupAnnouncementBinding((FrameLayout) rootView, tvContent, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
