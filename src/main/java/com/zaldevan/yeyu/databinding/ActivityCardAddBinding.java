/*
 * Binds R.layout.activity_card_add: a ConstraintLayout root with a button, a text view, a checkbox
 * and two edit texts in final fields. inflate creates the layout without attaching, optionally
 * adds it to the parent, and calls bind, which looks up btn_next, tv_supported_banks, cb_agree,
 * et_card_no and et_phone in order and throws a NullPointerException naming the first absent id.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

public final class ActivityCardAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView tvSupportedBanks;

  /**
   * Any view under cb_agree must be an AppCompatCheckBox or subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final AppCompatEditText etCardNo;

  @NonNull
  public final AppCompatEditText etPhone;

  public ActivityCardAddBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatTextView tvSupportedBanks, @NonNull AppCompatCheckBox cbAgree,
      @NonNull AppCompatEditText etCardNo, @NonNull AppCompatEditText etPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvSupportedBanks = tvSupportedBanks;
    this.cbAgree = cbAgree;
    this.etCardNo = etCardNo;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_card_add, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardAddBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on failure it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.tv_supported_banks;
      AppCompatTextView tvSupportedBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportedBanks == null) {
        break missingId;
      }
      id = R.id.cb_agree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }
      id = R.id.et_card_no;
      AppCompatEditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }
      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }
      // All five views were found; the cast demands a ConstraintLayout root.
      return new ActivityCardAddBinding((ConstraintLayout) rootView, btnNext, tvSupportedBanks, cbAgree, etCardNo, etPhone);
    }
    // Only a break lands here; a missing et_phone gives a message ending in package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
