/*
 * Binds R.layout.activity_my_alipay: a LinearLayoutCompat root with one required AppCompatButton,
 * btnUnbind. inflate builds the tree and hands it to bind. bind resolves the button by id and
 * throws before construction if it is absent, so a returned instance always holds both references.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivityMyAlipayBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnUnbind;

  public ActivityMyAlipayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnUnbind) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies LayoutParams while false keeps the return value as the layout
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_alipay, parent, false);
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
  public static ActivityMyAlipayBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure names btn_unbind; id is set to R.id.btn_unbind
    // before the search.
    missingId: {
      id = R.id.btn_unbind;
      AppCompatButton btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityMyAlipayBinding((LinearLayoutCompat) rootView, btnUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
