/*
 * Wraps R.layout.activity_supported_banks, a LinearLayoutCompat root holding one SmartTable.
 * inflate creates the tree and passes the root to bind, which finds the table by id or throws
 * naming it.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.bin.david.form.core.SmartTable;

public final class ActivitySupportedBanksBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SmartTable table;

  public ActivitySupportedBanksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartTable table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportedBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportedBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects. attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_supported_banks, parent, false);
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
  public static ActivitySupportedBanksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.table;
      // The table must be found below the root. A child under the id table that is not a
      // SmartTable throws ClassCastException on this assignment.
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast.
      return new ActivitySupportedBanksBinding((LinearLayoutCompat) rootView, table);
    }
    // The message names table, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
