/*
 * Inflates the edit-profile layout and resolves 28 of its views by id into public final fields,
 * giving callers typed references instead of repeated findViewById calls and casts. Both inflate
 * overloads funnel into bind, which walks the ids in a fixed order inside a labeled block. The
 * first lookup that comes back null breaks out with that id still held, and the method then throws
 * NullPointerException carrying the id's resource name. Only a fully resolved set reaches the
 * constructor, which just stores each reference, and getRoot hands back the root view cast to
 * NestedScrollView.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once in the constructor, so a binding never holds a partly resolved
 * layout. If views are later replaced in the hierarchy, these fields keep pointing at the objects
 * found at bind time.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it is given to NestedScrollView after
   * all lookups pass, so binding a root of another class throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * ivAvatar and avatarView come from two different ids and declare different classes. Each
   * declared class must be the class in the layout or a superclass of it, because the assignment
   * from findChildViewById performs a cast that throws ClassCastException on a mismatch.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayoutCompat firstContainer;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Declared as plain TextView, so any TextView subclass placed at this id, including
   * AppCompatTextView, passes the cast in bind.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayoutCompat secondContainer;

  @NonNull
  public final AppCompatEditText secondEditText;

  /**
   * Declared as AppCompatSpinner, the only spinner among these fields; bind accepts only that
   * class or a subclass at et_gender.
   */
  @NonNull
  public final AppCompatSpinner etGender;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final LinearLayoutCompat thirdContainer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final LinearLayoutCompat layoutAvatar;

  @NonNull
  public final AppCompatTextView etId;

  @NonNull
  public final LinearLayoutCompat layoutQr;

  @NonNull
  public final AppCompatTextView etPhone;

  @NonNull
  public final AppCompatTextView etWechat;

  @NonNull
  public final AppCompatImageView ivAuth;

  @NonNull
  public final LinearLayoutCompat layoutAuthorize;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatEditText etBirth;

  @NonNull
  public final AppCompatTextView etTags;

  @NonNull
  public final AppCompatEditText etSignature;

  @NonNull
  public final AppCompatButton btnApply;

  /**
   * Stores the references exactly as given, with no lookups or checks of its own; bind is the path
   * that ensures each argument is the view found at its id. Arguments are positional and many
   * share a type, so two swapped AppCompatTextView arguments in the call from bind would compile
   * and silently cross the fields.
   */
  public ActivityEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView actionText, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView avatarView, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatEditText editText,
      @NonNull LinearLayoutCompat firstContainer, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView hintText, @NonNull TextView label,
      @NonNull LinearLayoutCompat secondContainer, @NonNull AppCompatEditText secondEditText,
      @NonNull AppCompatSpinner etGender, @NonNull AppCompatTextView subtitle,
      @NonNull LinearLayoutCompat thirdContainer, @NonNull AppCompatTextView tvName,
      @NonNull LinearLayoutCompat layoutAvatar, @NonNull AppCompatTextView etId,
      @NonNull LinearLayoutCompat layoutQr, @NonNull AppCompatTextView etPhone,
      @NonNull AppCompatTextView etWechat, @NonNull AppCompatImageView ivAuth,
      @NonNull LinearLayoutCompat layoutAuthorize, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatEditText etBirth, @NonNull AppCompatTextView etTags,
      @NonNull AppCompatEditText etSignature, @NonNull AppCompatButton btnApply) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.ivAvatar = ivAvatar;
    this.avatarView = avatarView;
    this.captionText = captionText;
    this.detailText = detailText;
    this.editText = editText;
    this.firstContainer = firstContainer;
    this.footerText = footerText;
    this.hintText = hintText;
    this.label = label;
    this.secondContainer = secondContainer;
    this.secondEditText = secondEditText;
    this.etGender = etGender;
    this.subtitle = subtitle;
    this.thirdContainer = thirdContainer;
    this.tvName = tvName;
    this.layoutAvatar = layoutAvatar;
    this.etId = etId;
    this.layoutQr = layoutQr;
    this.etPhone = etPhone;
    this.etWechat = etWechat;
    this.ivAuth = ivAuth;
    this.layoutAuthorize = layoutAuthorize;
    this.tvRegion = tvRegion;
    this.etBirth = etBirth;
    this.etTags = etTags;
    this.etSignature = etSignature;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same NestedScrollView stored by the constructor, widened to View for the
    // ViewBinding contract. This is the view to attach to a window or parent, not one of the
    // looked-up children.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the layout's root gets no layout params from a parent and is
    // left detached; the caller attaches it, typically via getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root. attachToRoot
    // stays false so inflate returns the layout's own root rather than parent, which is the view
    // bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attachment is done by hand after inflation. attachToParent true with a null parent calls
    // addView on null and throws NullPointerException, so that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, a root added to parent just above stays attached there.
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and names the
    // view that was not found.
    int id;
    // Each step assigns id before looking up its view and breaks out on null. Only completing all
    // 28 lookups reaches the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.action_text;
      // findChildViewById takes its return type from this declaration. A different view class at
      // this id makes the assignment throw ClassCastException rather than return null.
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayoutCompat firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayoutCompat secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.et_gender;
      // Example: if the layout lacks et_gender, the twelve lookups above succeed, this one returns
      // null, and id keeps R.id.et_gender. The fifteen lookups after it are never tried, so a
      // second missing id shows only once this one is present.
      AppCompatSpinner etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.third_container;
      LinearLayoutCompat thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      LinearLayoutCompat layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.et_id;
      AppCompatTextView etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.layout_qr;
      LinearLayoutCompat layoutQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutQr == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      AppCompatTextView etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      AppCompatImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.layout_authorize;
      LinearLayoutCompat layoutAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_region;
      AppCompatTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.et_birth;
      AppCompatEditText etBirth = ViewBindings.findChildViewById(rootView, id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.et_tags;
      AppCompatTextView etTags = ViewBindings.findChildViewById(rootView, id);
      if (etTags == null) {
        break missingId;
      }

      id = R.id.et_signature;
      AppCompatEditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Reached only when all 28 views were found. The NestedScrollView cast runs last, so a wrong
      // root class fails with ClassCastException even when every id is present.
      return new ActivityEditProfileBinding((NestedScrollView) rootView, actionText, ivAvatar, avatarView, captionText, detailText, editText, firstContainer, footerText, hintText, label, secondContainer, secondEditText, etGender, subtitle, thirdContainer, tvName, layoutAvatar, etId, layoutQr, etPhone, etWechat, ivAuth, layoutAuthorize, tvRegion, etBirth, etTags, etSignature, btnApply);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/btn_apply when only the last lookup failed. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not a dedicated type, so callers that want to catch a
    // missing-view failure must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
