/*
 * Inflates the group-admins layout and resolves its one RecyclerView by id under a
 * ConstraintLayout root. Both inflate overloads route through bind, which throws
 * NullPointerException naming rv_admins when that view is absent.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivityGroupAdminsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAdmins;

  public ActivityGroupAdminsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAdmins) {
    this.rootView = rootView;
    this.rvAdmins = rvAdmins;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAdminsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAdminsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root rather than parent, which
    // bind needs; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_group_admins, parent, false);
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
  public static ActivityGroupAdminsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean rv_admins was not found.
    missingId: {
      id = R.id.rv_admins;
      RecyclerView rvAdmins = ViewBindings.findChildViewById(rootView, id);
      if (rvAdmins == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead.
      return new ActivityGroupAdminsBinding((ConstraintLayout) rootView, rvAdmins);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
