/*
 * Binds the item_device layout: a LinearLayoutCompat root with four text views for name, time,
 * address and a delete entry. The inflate overloads produce the row detached, attach it on
 * request, and pass it to bind, which resolves the four children in order and throws on the first
 * one it cannot find.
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
 * Binds item_device.
 */
public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView ipAddress;

  @NonNull
  public final AppCompatTextView btnDelete;

  /**
   * Assigns references without validation; bind invokes it only once every lookup has returned a
   * view.
   */
  public ItemDeviceBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView ipAddress, @NonNull AppCompatTextView btnDelete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.ipAddress = ipAddress;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so it returns the row itself; attaching happens below
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // If ip_address is missing, the block exits with id equal to R.id.ip_address and btn_delete is
    // never searched; the exception then names ip_address.
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ip_address;
      AppCompatTextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      return new ItemDeviceBinding((LinearLayoutCompat) rootView, tvName, tvTime, ipAddress, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
