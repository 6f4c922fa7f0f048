/*
 * Binds R.layout.activity_circle_visibility: a LinearLayoutCompat root, a back image view, a done
 * text view and three AppCompatCheckedTextView options. inflate creates the layout unattached and
 * optionally adds it to the parent, then bind resolves the five ids in order and constructs the
 * binding only when all exist, otherwise throwing a NullPointerException naming the first missing
 * one.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds activity_circle_visibility.
 */
public final class ActivityCircleVisibilityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * The three options are independent CheckedTextViews; nothing in the binding makes checking one
   * uncheck the others.
   */
  @NonNull
  public final AppCompatCheckedTextView optionPublic;

  @NonNull
  public final AppCompatCheckedTextView optionFriends;

  @NonNull
  public final AppCompatCheckedTextView optionSelf;

  public ActivityCircleVisibilityBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnDone, @NonNull AppCompatCheckedTextView optionPublic, @NonNull AppCompatCheckedTextView optionFriends, @NonNull AppCompatCheckedTextView optionSelf) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.optionPublic = optionPublic;
    this.optionFriends = optionFriends;
    this.optionSelf = optionSelf;
  }

  /**
   * Returns the root as LinearLayoutCompat, a narrower type than ViewBinding requires, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value the layout root for bind.
    View root = inflater.inflate(R.layout.activity_circle_visibility, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleVisibilityBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // If option_public and option_self are both missing, option_public is reported, being
      // checked earlier.
      id = R.id.option_public;
      AppCompatCheckedTextView optionPublic = ViewBindings.findChildViewById(rootView, id);
      if (optionPublic == null) {
        break missingId;
      }

      id = R.id.option_friends;
      AppCompatCheckedTextView optionFriends = ViewBindings.findChildViewById(rootView, id);
      if (optionFriends == null) {
        break missingId;
      }

      id = R.id.option_self;
      AppCompatCheckedTextView optionSelf = ViewBindings.findChildViewById(rootView, id);
      if (optionSelf == null) {
        break missingId;
      }

      // Reached only after the five lookups succeed; the root must be a LinearLayoutCompat.
      return new ActivityCircleVisibilityBinding((LinearLayoutCompat) rootView, btnBack, btnDone, optionPublic, optionFriends, optionSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

