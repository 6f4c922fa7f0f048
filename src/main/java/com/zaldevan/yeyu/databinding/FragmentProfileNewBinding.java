/*
 * Gives typed access to the fragment_profile_new hierarchy: a NestedScrollView root and 29 child
 * views found by id. The children are ImageViews, many AppCompatTextView entries named btn*, six
 * LinearLayoutCompat containers and two RelativeLayout containers. inflate builds the views and
 * hands the root to bind, which searches every id in the same order as the fields and constructs
 * the binding only when all 29 are found. Otherwise it throws with the first missing id's resource
 * name. Each field is final and set once by the constructor.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds fragment_profile_new.
 */
public final class FragmentProfileNewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvLocale;

  /**
   * tvSex is an ImageView, so only ImageView methods apply to it. Changing it to a text type means
   * changing both this field and the view under tv_sex, or the lookup in bind will throw.
   */
  @NonNull
  public final ImageView tvSex;

  @NonNull
  public final AppCompatTextView tvAuthority;

  /**
   * The btn* fields are typed as AppCompatTextView rather than a button class, so callers attach
   * click handling through the View listener API on a text view.
   */
  @NonNull
  public final AppCompatTextView btnProfileEdit;

  @NonNull
  public final AppCompatTextView btnProfileQr;

  @NonNull
  public final AppCompatTextView btnProfileWallet;

  /**
   * llMyorder and llMyorder1 through llMyorder5 are six separate LinearLayoutCompat containers,
   * each found by its own id.
   */
  @NonNull
  public final LinearLayoutCompat llMyorder;

  @NonNull
  public final LinearLayoutCompat llMyorder1;

  @NonNull
  public final LinearLayoutCompat llMyorder2;

  @NonNull
  public final LinearLayoutCompat llMyorder3;

  @NonNull
  public final LinearLayoutCompat llMyorder4;

  @NonNull
  public final LinearLayoutCompat llMyorder5;

  @NonNull
  public final AppCompatTextView btnPrivate;

  @NonNull
  public final AppCompatTextView btnSafe;

  @NonNull
  public final AppCompatTextView btnDevices;

  @NonNull
  public final AppCompatTextView btnBlacklist;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppCompatTextView btnProfileHelp;

  @NonNull
  public final AppCompatTextView btnProfileStaff;

  /**
   * rlKefu and rlBlack are the only RelativeLayout fields in this binding.
   */
  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final AppCompatTextView btnSettings;

  @NonNull
  public final AppCompatTextView btnVip;

  @NonNull
  public final AppCompatTextView btnAff;

  /**
   * Takes the root plus 29 views in the same order as the fields and the lookups in bind. Since
   * most arguments share the AppCompatTextView type, swapping two in a call still compiles, so a
   * direct caller must keep the order exactly.
   */
  public FragmentProfileNewBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivAuth, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvSignature, @NonNull AppCompatTextView tvLocale, @NonNull ImageView tvSex, @NonNull AppCompatTextView tvAuthority, @NonNull AppCompatTextView btnProfileEdit, @NonNull AppCompatTextView btnProfileQr, @NonNull AppCompatTextView btnProfileWallet, @NonNull LinearLayoutCompat llMyorder, @NonNull LinearLayoutCompat llMyorder1, @NonNull LinearLayoutCompat llMyorder2, @NonNull LinearLayoutCompat llMyorder3, @NonNull LinearLayoutCompat llMyorder4, @NonNull LinearLayoutCompat llMyorder5, @NonNull AppCompatTextView btnPrivate, @NonNull AppCompatTextView btnSafe, @NonNull AppCompatTextView btnDevices, @NonNull AppCompatTextView btnBlacklist, @NonNull AppCompatTextView btnChange, @NonNull AppCompatTextView btnProfileHelp, @NonNull AppCompatTextView btnProfileStaff, @NonNull RelativeLayout rlKefu, @NonNull RelativeLayout rlBlack, @NonNull AppCompatTextView btnSettings, @NonNull AppCompatTextView btnVip, @NonNull AppCompatTextView btnAff) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAuth = ivAuth;
    this.tvName = tvName;
    this.tvId = tvId;
    this.tvSignature = tvSignature;
    this.tvLocale = tvLocale;
    this.tvSex = tvSex;
    this.tvAuthority = tvAuthority;
    this.btnProfileEdit = btnProfileEdit;
    this.btnProfileQr = btnProfileQr;
    this.btnProfileWallet = btnProfileWallet;
    this.llMyorder = llMyorder;
    this.llMyorder1 = llMyorder1;
    this.llMyorder2 = llMyorder2;
    this.llMyorder3 = llMyorder3;
    this.llMyorder4 = llMyorder4;
    this.llMyorder5 = llMyorder5;
    this.btnPrivate = btnPrivate;
    this.btnSafe = btnSafe;
    this.btnDevices = btnDevices;
    this.btnBlacklist = btnBlacklist;
    this.btnChange = btnChange;
    this.btnProfileHelp = btnProfileHelp;
    this.btnProfileStaff = btnProfileStaff;
    this.rlKefu = rlKefu;
    this.rlBlack = rlBlack;
    this.btnSettings = btnSettings;
    this.btnVip = btnVip;
    this.btnAff = btnAff;
  }

  /**
   * Returns the NestedScrollView itself, so scrolling methods are reachable without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Searches the 29 ids in field order; the first lookup that returns null ends the labelled block
   * with id still holding that id. For example, with ll_myorder3 absent, the remaining 14 lookups
   * from ll_myorder4 to btn_aff are never made, and the message names ll_myorder3.
   */
  @NonNull
  public static FragmentProfileNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Each local's declared type fixes the generic result of findChildViewById. A view found
      // under this id but of another class throws ClassCastException at the assignment instead of
      // yielding null.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_locale;
      AppCompatTextView tvLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvLocale == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      ImageView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_authority;
      AppCompatTextView tvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthority == null) {
        break missingId;
      }

      id = R.id.btn_profile_edit;
      AppCompatTextView btnProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileEdit == null) {
        break missingId;
      }

      id = R.id.btn_profile_qr;
      AppCompatTextView btnProfileQr = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileQr == null) {
        break missingId;
      }

      id = R.id.btn_profile_wallet;
      AppCompatTextView btnProfileWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileWallet == null) {
        break missingId;
      }

      id = R.id.ll_myorder;
      LinearLayoutCompat llMyorder = ViewBindings.findChildViewById(rootView, id);
      if (llMyorder == null) {
        break missingId;
      }

      id = R.id.ll_myorder1;
      LinearLayoutCompat llMyorder1 = ViewBindings.findChildViewById(rootView, id);
      if (llMyorder1 == null) {
        break missingId;
      }

      id = R.id.ll_myorder2;
      LinearLayoutCompat llMyorder2 = ViewBindings.findChildViewById(rootView, id);
      if (llMyorder2 == null) {
        break missingId;
      }

      id = R.id.ll_myorder3;
      LinearLayoutCompat llMyorder3 = ViewBindings.findChildViewById(rootView, id);
      if (llMyorder3 == null) {
        break missingId;
      }

      id = R.id.ll_myorder4;
      LinearLayoutCompat llMyorder4 = ViewBindings.findChildViewById(rootView, id);
      if (llMyorder4 == null) {
        break missingId;
      }

      id = R.id.ll_myorder5;
      LinearLayoutCompat llMyorder5 = ViewBindings.findChildViewById(rootView, id);
      if (llMyorder5 == null) {
        break missingId;
      }

      id = R.id.btn_private;
      AppCompatTextView btnPrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivate == null) {
        break missingId;
      }

      id = R.id.btn_safe;
      AppCompatTextView btnSafe = ViewBindings.findChildViewById(rootView, id);
      if (btnSafe == null) {
        break missingId;
      }

      id = R.id.btn_devices;
      AppCompatTextView btnDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnDevices == null) {
        break missingId;
      }

      id = R.id.btn_blacklist;
      AppCompatTextView btnBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (btnBlacklist == null) {
        break missingId;
      }

      id = R.id.btn_change;
      AppCompatTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_profile_help;
      AppCompatTextView btnProfileHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileHelp == null) {
        break missingId;
      }

      id = R.id.btn_profile_staff;
      AppCompatTextView btnProfileStaff = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileStaff == null) {
        break missingId;
      }

      // The RelativeLayout lookups follow the same rule: the view under rl_kefu, like the one
      // under rl_black, must be a RelativeLayout or a subclass of it.
      id = R.id.rl_kefu;
      RelativeLayout rlKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.rl_black;
      RelativeLayout rlBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlBlack == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      AppCompatTextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      AppCompatTextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btn_aff;
      AppCompatTextView btnAff = ViewBindings.findChildViewById(rootView, id);
      if (btnAff == null) {
        break missingId;
      }

      // The cast makes a NestedScrollView root mandatory; any other root type throws
      // ClassCastException here, after all 29 lookups succeed.
      return new FragmentProfileNewBinding((NestedScrollView) rootView, ivAvatar, ivAuth, tvName, tvId, tvSignature, tvLocale, tvSex, tvAuthority, btnProfileEdit, btnProfileQr, btnProfileWallet, llMyorder, llMyorder1, llMyorder2, llMyorder3, llMyorder4, llMyorder5, btnPrivate, btnSafe, btnDevices, btnBlacklist, btnChange, btnProfileHelp, btnProfileStaff, rlKefu, rlBlack, btnSettings, btnVip, btnAff);
    }
    // Converts the saved id to its package:type/entry resource name for the message. An id these
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception, so bind never returns null: it either returns a
    // full binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
