/*
 * Wraps R.layout.activity_transfer under a CoordinatorLayout root. The children are four
 * AppCompatEditText fields, two AppCompatButtons, a ShapeableImageView and two AppCompatTextView
 * fields. inflate passes the inflated root to bind. bind resolves the nine children by id in a
 * fixed order and calls the constructor only once all of them are found.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * editText1, etNote, etMoney and noteInput each come from their own id: edit_text1, et_note,
   * et_money and note_input. All four ids are required by bind.
   */
  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText etNote;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTipMoney;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final AppCompatEditText noteInput;

  /**
   * Four AppCompatEditText and two AppCompatButton parameters share types. A mismatched argument
   * order compiles but puts views in the wrong fields, so it must match bind's call.
   */
  public ActivityTransferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatEditText editText1,
      @NonNull AppCompatEditText etNote, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTipMoney,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatEditText etMoney,
      @NonNull AppCompatEditText noteInput) {
    this.rootView = rootView;
    this.button = button;
    this.editText1 = editText1;
    this.etNote = etNote;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTipMoney = tvTipMoney;
    this.btnDone = btnDone;
    this.etMoney = etMoney;
    this.noteInput = noteInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the CoordinatorLayout root. parent supplies layout
    // params and receives the root below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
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
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is looked up first, so with both button and et_money absent the exception names
      // button.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit_text1;
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.et_note;
      AppCompatEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Requires a ShapeableImageView; a plain ImageView under iv_avatar throws ClassCastException
      // on this assignment.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip_money;
      AppCompatTextView tvTipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMoney == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_money;
      AppCompatEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.note_input;
      AppCompatEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views. A root that is not a CoordinatorLayout
      // fails the cast.
      return new ActivityTransferBinding((CoordinatorLayout) rootView, button, editText1, etNote, ivAvatar, tvName, tvTipMoney, btnDone, etMoney, noteInput);
    }
    // id holds whichever lookup failed, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
