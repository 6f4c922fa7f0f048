/*
 * Inflates the group-management layout and resolves five views by id into final fields under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which checks the ids in field order
 * and throws NullPointerException naming the first absent one. Otherwise it casts the root and
 * calls the constructor.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_group_management. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityGroupManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final SwitchCompat swInvite;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * btnOwner and btnAdmin are LinearLayoutCompat containers, not button classes, so bind accepts
   * only that class or a subclass at btn_owner and btn_admin.
   */
  @NonNull
  public final LinearLayoutCompat btnOwner;

  @NonNull
  public final LinearLayoutCompat btnAdmin;

  /**
   * Positional and unchecked. descText and titleText share a type, as do btnOwner and btnAdmin, so
   * swaps would compile.
   */
  public ActivityGroupManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descText, @NonNull SwitchCompat swInvite,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayoutCompat btnOwner,
      @NonNull LinearLayoutCompat btnAdmin) {
    this.rootView = rootView;
    this.descText = descText;
    this.swInvite = swInvite;
    this.titleText = titleText;
    this.btnOwner = btnOwner;
    this.btnAdmin = btnAdmin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root instead of parent; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_group_management, parent, false);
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
  public static ActivityGroupManagementBinding bind(@NonNull View rootView) {
    int id;
    // Example: with sw_invite absent, desc_text resolves, the second lookup breaks, and
    // title_text, btn_owner and btn_admin are never checked.
    missingId: {
      id = R.id.desc_text;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.sw_invite;
      SwitchCompat swInvite = ViewBindings.findChildViewById(rootView, id);
      if (swInvite == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_owner;
      LinearLayoutCompat btnOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnOwner == null) {
        break missingId;
      }

      id = R.id.btn_admin;
      LinearLayoutCompat btnAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmin == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs after all five lookups, so a wrong root class throws
      // ClassCastException.
      return new ActivityGroupManagementBinding((LinearLayoutCompat) rootView, descText, swInvite, titleText, btnOwner, btnAdmin);
    }
    // getResourceName yields a name of the form package:id/sw_invite in the example above, or
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
