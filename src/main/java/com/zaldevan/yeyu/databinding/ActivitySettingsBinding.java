/*
 * Holds typed references to the views of R.layout.activity_settings under a NestedScrollView root:
 * ten AppCompatTextView entries, two SwitchCompat toggles and one AppCompatButton. inflate
 * produces the view tree and passes its root to bind. bind fetches the thirteen children by id one
 * after another and calls the constructor only after all thirteen are found. The binding keeps no
 * state beyond these final references.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView btnSwitchAccount;

  @NonNull
  public final AppCompatTextView btnModifyPasswd;

  @NonNull
  public final SwitchCompat swSound;

  @NonNull
  public final SwitchCompat swVibrate;

  @NonNull
  public final AppCompatTextView btnPrivacy;

  @NonNull
  public final AppCompatTextView btnFeedback;

  @NonNull
  public final AppCompatTextView btnSupport;

  @NonNull
  public final AppCompatTextView btnAbout;

  /**
   * aboutBadge is bound as its own AppCompatTextView, separate from btnAbout. Both ids must exist
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView aboutBadge;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnSignoff;

  @NonNull
  public final AppCompatButton btnQuit;

  /**
   * The parameters follow the same order as the lookups in bind. Because ten of them share the
   * type AppCompatTextView, swapping two arguments in a call still compiles but binds the wrong
   * views.
   */
  public ActivitySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView btnSwitchAccount,
      @NonNull AppCompatTextView btnModifyPasswd, @NonNull SwitchCompat swSound,
      @NonNull SwitchCompat swVibrate, @NonNull AppCompatTextView btnPrivacy,
      @NonNull AppCompatTextView btnFeedback, @NonNull AppCompatTextView btnSupport,
      @NonNull AppCompatTextView btnAbout, @NonNull AppCompatTextView aboutBadge,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatTextView btnSignoff,
      @NonNull AppCompatButton btnQuit) {
    this.rootView = rootView;
    this.textView = textView;
    this.btnSwitchAccount = btnSwitchAccount;
    this.btnModifyPasswd = btnModifyPasswd;
    this.swSound = swSound;
    this.swVibrate = swVibrate;
    this.btnPrivacy = btnPrivacy;
    this.btnFeedback = btnFeedback;
    this.btnSupport = btnSupport;
    this.btnAbout = btnAbout;
    this.aboutBadge = aboutBadge;
    this.btnClear = btnClear;
    this.btnSignoff = btnSignoff;
    this.btnQuit = btnQuit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root, which bind
    // needs. The parent, if one is given, is used only to build that root's layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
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
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, so the exception names whichever missing id comes first. For
      // example, with both sw_sound and btn_quit absent, the message names sw_sound.
      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.btn_switch_account;
      AppCompatTextView btnSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchAccount == null) {
        break missingId;
      }

      id = R.id.btn_modify_passwd;
      AppCompatTextView btnModifyPasswd = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPasswd == null) {
        break missingId;
      }

      id = R.id.sw_sound;
      // The variable is declared as SwitchCompat, so a view of any unrelated class under sw_sound
      // throws ClassCastException on this line rather than the missing-view error.
      SwitchCompat swSound = ViewBindings.findChildViewById(rootView, id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.sw_vibrate;
      SwitchCompat swVibrate = ViewBindings.findChildViewById(rootView, id);
      if (swVibrate == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      AppCompatTextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_support;
      AppCompatTextView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btn_about;
      AppCompatTextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.about_badge;
      AppCompatTextView aboutBadge = ViewBindings.findChildViewById(rootView, id);
      if (aboutBadge == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_signoff;
      AppCompatTextView btnSignoff = ViewBindings.findChildViewById(rootView, id);
      if (btnSignoff == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      // btn_quit is the only id here typed AppCompatButton; the other btn_ ids are bound as
      // AppCompatTextView.
      AppCompatButton btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return views. The cast then needs the layout root
      // to be a NestedScrollView.
      return new ActivitySettingsBinding((NestedScrollView) rootView, textView, btnSwitchAccount, btnModifyPasswd, swSound, swVibrate, btnPrivacy, btnFeedback, btnSupport, btnAbout, aboutBadge, btnClear, btnSignoff, btnQuit);
    }
    // id still holds the lookup that broke out of the block. getResourceName turns it into a
    // readable name, and it throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
