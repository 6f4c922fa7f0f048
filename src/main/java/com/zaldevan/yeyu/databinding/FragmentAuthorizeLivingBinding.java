/*
 * Gives typed access to the fragment_authorize_living layout: its root, a button and a text view.
 * The inflate methods inflate detached, optionally add the root to a parent, and then call bind.
 * bind finds btn_auth and then tv_auth under the root, and fails with a NullPointerException that
 * names the first one absent.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds fragment_authorize_living.
 */
public final class FragmentAuthorizeLivingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAuth;

  @NonNull
  public final AppCompatTextView tvAuth;

  public FragmentAuthorizeLivingBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnAuth, @NonNull AppCompatTextView tvAuth) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.tvAuth = tvAuth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizeLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizeLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached makes inflate return the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_authorize_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizeLivingBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the constructor call; id still names the view that failed,
    // and the throw below reports it.
    missingId: {
      id = R.id.btn_auth;
      AppCompatButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      AppCompatTextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat. Binding any other view
      // that happens to contain both IDs would throw ClassCastException here.
      return new FragmentAuthorizeLivingBinding((LinearLayoutCompat) rootView, btnAuth, tvAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
