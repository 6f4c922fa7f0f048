/*
 * Holds typed references to the views of the fragment_authorize_id layout: the root, an inner
 * layout, two edit texts and a button. Both inflate variants inflate the layout detached, add the
 * root to a parent only when asked, and then call bind. bind looks up each child by ID in a fixed
 * order and builds the binding only when all four are found. A missing view stops the lookup at
 * that ID and raises a NullPointerException naming it, so the layout and this class must keep the
 * same IDs and view types.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds fragment_authorize_id.
 */
public final class FragmentAuthorizeIdBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat innerLayout;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatButton btnDone;

  public FragmentAuthorizeIdBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat innerLayout, @NonNull AppCompatEditText etId, @NonNull AppCompatEditText etName, @NonNull AppCompatButton btnDone) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.etId = etId;
    this.etName = etName;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizeIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizeIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params while inflate
    // still returns the layout's own root rather than the parent. The root is added by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_authorize_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizeIdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left by break it still holds the ID that
    // was not found. For example, a missing et_name after inner_layout and et_id succeed leaves id
    // at R.id.et_name, and the message ends with that view's full resource name.
    missingId: {
      id = R.id.inner_layout;
      LinearLayoutCompat innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.et_id;
      AppCompatEditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the layout's top element
      // to be a LinearLayoutCompat and throws ClassCastException otherwise.
      return new FragmentAuthorizeIdBinding((LinearLayoutCompat) rootView, innerLayout, etId, etName, btnDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
