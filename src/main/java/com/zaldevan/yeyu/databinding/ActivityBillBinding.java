/*
 * Binds R.layout.activity_bill: a LinearLayoutCompat root, two MaterialButtons, a ChipGroup
 * together with a separately identified Chip, an options container and a RecyclerView, each in a
 * final field. inflate creates the layout unattached, adds it to the parent when asked, and calls
 * bind, which looks up btn_confirm, btn_cancel, chip, chip_group, layout_options and
 * rv_transactions in that sequence.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Typed references to the views of R.layout.activity_bill. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * A single Chip resolved by its own id, chip; it is held apart from chipGroup, and any other
   * chips inside the group get no field.
   */
  @NonNull
  public final Chip chip;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayoutCompat layoutOptions;

  /**
   * Only the RecyclerView itself is bound; the binding sets neither an adapter nor a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTransactions;

  public ActivityBillBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnCancel, @NonNull Chip chip, @NonNull ChipGroup chipGroup,
      @NonNull LinearLayoutCompat layoutOptions, @NonNull RecyclerView rvTransactions) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.chip = chip;
    this.chipGroup = chipGroup;
    this.layoutOptions = layoutOptions;
    this.rvTransactions = rvTransactions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields no LayoutParams for the root from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only; attaching happens below, keeping the return value the
    // layout root.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Names the lookup in progress; the throw after the block reads it.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Because chip is looked up before chip_group, a layout missing both reports chip.
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayoutCompat layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      // Reached once all six views are found; the root must be a LinearLayoutCompat.
      return new ActivityBillBinding((LinearLayoutCompat) rootView, btnConfirm, btnCancel, chip, chipGroup, layoutOptions, rvTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
