/*
 * Holds typed references to the views of R.layout.activity_safe, whose LinearLayoutCompat root
 * contains two LinearLayoutCompat rows and a TextView. inflate builds the tree and delegates to
 * bind. bind resolves the three children by id in a fixed order and constructs the binding only
 * when all of them are present.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llModPassword;

  @NonNull
  public final LinearLayoutCompat llCleanMessage;

  @NonNull
  public final TextView btUnregist;

  public ActivitySafeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llModPassword, @NonNull LinearLayoutCompat llCleanMessage,
      @NonNull TextView btUnregist) {
    this.rootView = rootView;
    this.llModPassword = llModPassword;
    this.llCleanMessage = llCleanMessage;
    this.btUnregist = btUnregist;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself. Attaching is
    // done by hand just below when it is requested.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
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
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if ll_mod_password and bt_unregist were both absent the
      // exception would name ll_mod_password.
      id = R.id.ll_mod_password;
      LinearLayoutCompat llModPassword = ViewBindings.findChildViewById(rootView, id);
      if (llModPassword == null) {
        break missingId;
      }

      id = R.id.ll_clean_message;
      LinearLayoutCompat llCleanMessage = ViewBindings.findChildViewById(rootView, id);
      if (llCleanMessage == null) {
        break missingId;
      }

      id = R.id.bt_unregist;
      // The variable is declared as TextView, so an AppCompatTextView or any other TextView
      // subclass under bt_unregist also binds.
      TextView btUnregist = ViewBindings.findChildViewById(rootView, id);
      if (btUnregist == null) {
        break missingId;
      }

      return new ActivitySafeBinding((LinearLayoutCompat) rootView, llModPassword, llCleanMessage, btUnregist);
    }
    // If the id has no name in rootView's resources, getResourceName throws
    // Resources.NotFoundException instead of this NullPointerException being built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
