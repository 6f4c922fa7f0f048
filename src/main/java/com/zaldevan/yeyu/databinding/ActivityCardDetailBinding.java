/*
 * Holds the LinearLayoutCompat root of R.layout.activity_card_detail and the two text views under
 * tv_bank and tv_card_no. inflate builds the layout unattached, adds it to the parent on request,
 * and calls bind, which resolves tv_bank then tv_card_no and throws a NullPointerException naming
 * whichever is absent first.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Card detail binding: the bank name and the masked card number.
 */
public final class ActivityCardDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvCardNo;

  public ActivityCardDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBank, @NonNull AppCompatTextView tvCardNo) {
    this.rootView = rootView;
    this.tvBank = tvBank;
    this.tvCardNo = tvCardNo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can name the failed id.
    int id;
    missingId: {
      id = R.id.tv_bank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }
      id = R.id.tv_card_no;
      AppCompatTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }
      // Both views found; the root must be a LinearLayoutCompat or this cast throws
      // ClassCastException.
      return new ActivityCardDetailBinding((LinearLayoutCompat) rootView, tvBank, tvCardNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
