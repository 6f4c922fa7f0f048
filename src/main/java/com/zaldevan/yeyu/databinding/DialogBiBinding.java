/*
 * Binds R.layout.dialog_bi, a LinearLayoutCompat root holding the single edit field input_field.
 * inflate creates the tree detached, optionally attaches it to parent and passes the root to bind,
 * which fails with a NullPointerException naming input_field if that view is absent.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds dialog_bi.
 */
public final class DialogBiBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * Stores the root and the edit field without checks; bind is what makes sure the field exists.
   */
  public DialogBiBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind to cast, even when a
    // parent is supplied for its layout params.
    View root = inflater.inflate(R.layout.dialog_bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so input_field is the only id this method can ever report as missing.
      id = R.id.input_field;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails here with ClassCastException.
      return new DialogBiBinding((LinearLayoutCompat) rootView, inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
