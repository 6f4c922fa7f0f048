/*
 * Binds R.layout.activity_red_envelop: a NestedScrollView root with thirteen required children.
 * They include two image buttons, a send button, four edit texts, two LinearLayoutCompat
 * containers, a TabLayout, two text views and a ShapeableImageView. inflate creates the tree and
 * bind resolves each child in field order, throwing at the first missing id. Only a full set
 * reaches the constructor. getRoot returns the NestedScrollView, so the whole layout scrolls as
 * one.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of R.layout.activity_red_envelop. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityRedEnvelopBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, which holds one direct child; the bound views sit somewhere
   * inside it.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * btnBack and btnMenu are both AppCompatImageButton and differ only by id.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnMenu;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * etMoney, secondEditText, etNote and etAmount are four AppCompatEditText fields. They are told
   * apart only by id, so reading the wrong field compiles but returns another input's text.
   */
  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final AppCompatEditText etNote;

  /**
   * layoutUser and layoutCount are LinearLayoutCompat containers found by id, not the root.
   */
  @NonNull
  public final LinearLayoutCompat layoutUser;

  @NonNull
  public final LinearLayoutCompat layoutCount;

  /**
   * tabMode is a Material TabLayout found under R.id.tab_mode.
   */
  @NonNull
  public final TabLayout tabMode;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvBalance;

  /**
   * tvUser holds a ShapeableImageView, not a text view, so text setters are not available on it.
   */
  @NonNull
  public final ShapeableImageView tvUser;

  @NonNull
  public final AppCompatEditText etAmount;

  /**
   * Fourteen references are stored exactly as passed. Many share a type, so the argument order in
   * bind alone decides which view lands in which field.
   */
  public ActivityRedEnvelopBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnMenu,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatEditText etMoney,
      @NonNull AppCompatEditText secondEditText, @NonNull AppCompatEditText etNote,
      @NonNull LinearLayoutCompat layoutUser, @NonNull LinearLayoutCompat layoutCount,
      @NonNull TabLayout tabMode, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvBalance, @NonNull ShapeableImageView tvUser,
      @NonNull AppCompatEditText etAmount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnSend = btnSend;
    this.etMoney = etMoney;
    this.secondEditText = secondEditText;
    this.etNote = etNote;
    this.layoutUser = layoutUser;
    this.layoutCount = layoutCount;
    this.tabMode = tabMode;
    this.tvTotal = tvTotal;
    this.tvBalance = tvBalance;
    this.tvUser = tvUser;
    this.etAmount = etAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the NestedScrollView root for bind. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_red_envelop, parent, false);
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
  public static ActivityRedEnvelopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_back to et_amount in field order. Example: if the first three are found
    // and et_money is missing, id equals R.id.et_money at the break, and second_edit_text onward
    // is never searched.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      AppCompatImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // et_money is searched before second_edit_text, et_note and et_amount, so among missing edit
      // texts the earliest in this order is the one reported.
      id = R.id.et_money;
      AppCompatEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.et_note;
      AppCompatEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayoutCompat layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayoutCompat layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.tab_mode;
      TabLayout tabMode = ViewBindings.findChildViewById(rootView, id);
      if (tabMode == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // tv_user is expected to be a ShapeableImageView in the layout, matching the declared type
      // of this local.
      id = R.id.tv_user;
      ShapeableImageView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // et_amount is the last lookup, so the exception names it only when every other child has
      // been found.
      id = R.id.et_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException; it runs only
      // after all thirteen lookups pass.
      return new ActivityRedEnvelopBinding((NestedScrollView) rootView, btnBack, btnMenu, btnSend, etMoney, secondEditText, etNote, layoutUser, layoutCount, tabMode, tvTotal, tvBalance, tvUser, etAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
