/*
 * Inflates or binds item_open, a ConstraintLayout holding an inner LinearLayoutCompat and seven
 * numbered text views. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order and builds the binding only when all eight are found. A missing child raises
 * NullPointerException naming its resource.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds item_open.
 */
public final class ItemOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView sixthText;

  /**
   * Typed as plain TextView, unlike the six other text fields, so the layout may use any TextView
   * subclass for seventh_text.
   */
  @NonNull
  public final TextView seventhText;

  /**
   * Six parameters share the AppCompatTextView type, so swapping two of them still compiles; bind
   * passes them in first-to-sixth order.
   */
  public ItemOpenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat itemLayout, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView fifthText, @NonNull AppCompatTextView sixthText, @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only lends layout parameters during inflation. The view is attached afterwards only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, leaving id set to the view that was
    // absent. For example, if fourth_text is missing, id equals R.id.fourth_text and the lookups
    // for fifth to seventh are skipped.
    missingId: {
      id = R.id.item_layout;
      // findChildViewById searches below rootView, not rootView itself. A view found with the
      // right ID but a different class fails this assignment with ClassCastException.
      LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      AppCompatTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      return new ItemOpenBinding((ConstraintLayout) rootView, itemLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
    }
    // getResourceName turns the numeric ID into its package:id/name form so the message identifies
    // the view; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
