/*
 * Gives typed, final access to the seven child views of R.layout.activity_about and its
 * LinearLayoutCompat root. Both inflate overloads inflate the layout without attaching it, add the
 * root to the parent only when asked, and then pass that root to bind. bind resolves every id in a
 * fixed order and builds the instance only after all are found, so a binding returned by bind has
 * no null field.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_about. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Typed as a text view: the view with id btn_portal must be an AppCompatTextView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnPortal;

  @NonNull
  public final TextView tvXieyi1;

  @NonNull
  public final TextView tvXieyi2;

  @NonNull
  public final AppCompatButton btnUpdateApp;

  @NonNull
  public final AppCompatTextView btnDebugTools;

  public ActivityAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView btnPortal, @NonNull TextView tvXieyi1, @NonNull TextView tvXieyi2,
      @NonNull AppCompatButton btnUpdateApp, @NonNull AppCompatTextView btnDebugTools) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvVersion = tvVersion;
    this.btnPortal = btnPortal;
    this.tvXieyi1 = tvXieyi1;
    this.tvXieyi2 = tvXieyi2;
    this.btnUpdateApp = btnUpdateApp;
    this.btnDebugTools = btnDebugTools;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so whoever adds the
    // view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately below, so the
    // inflater returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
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
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.btn_portal;
      AppCompatTextView btnPortal = ViewBindings.findChildViewById(rootView, id);
      if (btnPortal == null) {
        break missingId;
      }

      id = R.id.tv_xieyi1;
      TextView tvXieyi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi1 == null) {
        break missingId;
      }

      id = R.id.tv_xieyi2;
      TextView tvXieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi2 == null) {
        break missingId;
      }

      id = R.id.btn_update_app;
      AppCompatButton btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      id = R.id.btn_debug_tools;
      AppCompatTextView btnDebugTools = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugTools == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayoutCompat
      // throws ClassCastException at this cast.
      return new ActivityAboutBinding((LinearLayoutCompat) rootView, ivLogo, tvVersion, btnPortal, tvXieyi1, tvXieyi2, btnUpdateApp, btnDebugTools);
    }
    // Java keeps labels apart from variables, so this local can share the block's name; a missing
    // tv_version yields a message ending in a name of the form package:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
