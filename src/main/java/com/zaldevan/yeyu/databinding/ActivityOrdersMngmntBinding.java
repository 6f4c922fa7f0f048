/*
 * Binds R.layout.activity_orders_mngmnt: a LinearLayoutCompat root with one AppCompatImageView and
 * five AppCompatTextView children. inflate produces the view tree and bind resolves the six
 * children in declaration order, throwing on the first absent one. Only then does the constructor
 * store them. Callers attach listeners or text through the public final fields and install the
 * tree with getRoot.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_orders_mngmnt. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityOrdersMngmntBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * btnBack is an AppCompatImageView, the only image view in this binding.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * btnStatus1 to btnStatus3 share one type and are found in numeric order, so a missing
   * btn_status1 is reported ahead of btn_status2 or btn_status3.
   */
  @NonNull
  public final AppCompatTextView btnStatus1;

  @NonNull
  public final AppCompatTextView btnStatus2;

  @NonNull
  public final AppCompatTextView btnStatus3;

  /**
   * btnMoreOrders and btnMoreAddresses are also AppCompatTextView, found under btn_more_orders and
   * btn_more_addresses.
   */
  @NonNull
  public final AppCompatTextView btnMoreOrders;

  @NonNull
  public final AppCompatTextView btnMoreAddresses;

  /**
   * Stores the seven references unchanged. The constructor does no checks of its own, so callers
   * other than bind must pass non-null views to honor the NonNull contract.
   */
  public ActivityOrdersMngmntBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnStatus1,
      @NonNull AppCompatTextView btnStatus2, @NonNull AppCompatTextView btnStatus3,
      @NonNull AppCompatTextView btnMoreOrders, @NonNull AppCompatTextView btnMoreAddresses) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStatus1 = btnStatus1;
    this.btnStatus2 = btnStatus2;
    this.btnStatus3 = btnStatus3;
    this.btnMoreOrders = btnMoreOrders;
    this.btnMoreAddresses = btnMoreAddresses;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersMngmntBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersMngmntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_orders_mngmnt, parent, false);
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
  public static ActivityOrdersMngmntBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup's id. Example: if btn_back and btn_status1 are
    // found but btn_status2 is not, id equals R.id.btn_status2 and the exception names it.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The numbered status views are searched one by one with no loop, so adding a fourth means a
      // new field, a new constructor parameter and a new lookup step here.
      id = R.id.btn_status1;
      AppCompatTextView btnStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus1 == null) {
        break missingId;
      }

      id = R.id.btn_status2;
      AppCompatTextView btnStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus2 == null) {
        break missingId;
      }

      id = R.id.btn_status3;
      AppCompatTextView btnStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus3 == null) {
        break missingId;
      }

      id = R.id.btn_more_orders;
      AppCompatTextView btnMoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOrders == null) {
        break missingId;
      }

      id = R.id.btn_more_addresses;
      AppCompatTextView btnMoreAddresses = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAddresses == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all six children are found; any other
      // root type throws ClassCastException.
      return new ActivityOrdersMngmntBinding((LinearLayoutCompat) rootView, btnBack, btnStatus1, btnStatus2, btnStatus3, btnMoreOrders, btnMoreAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
