/*
 * Binds R.layout.activity_devices: a LinearLayoutCompat root and its RecyclerView under
 * rv_devices. inflate creates the layout unattached, optionally attaches it, and passes the root
 * to bind, which resolves rv_devices and throws a NullPointerException naming it if absent.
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

public final class ActivityDevicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvDevices;

  public ActivityDevicesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvDevices) {
    this.rootView = rootView;
    this.rvDevices = rvDevices;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_devices, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityDevicesBinding bind(@NonNull View rootView) {
    // Only one lookup, so any failure reports rv_devices.
    int id;
    missingId: {
      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityDevicesBinding((LinearLayoutCompat) rootView, rvDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
