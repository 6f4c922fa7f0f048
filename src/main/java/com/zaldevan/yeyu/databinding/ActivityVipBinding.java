/*
 * Wraps R.layout.activity_vip, whose root is itself an AppCompatTextView. inflate passes that root
 * to bind, which casts it without searching for children.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_vip: a single text view.
 */
public final class ActivityVipBinding implements ViewBinding {

  @NonNull
  public final AppCompatTextView rootView;

  public ActivityVipBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the text view root itself. A requested attach needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id lookup takes place, so a missing view cannot cause an error here. A root that is not an
   * AppCompatTextView fails with ClassCastException.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    return new ActivityVipBinding((AppCompatTextView) rootView);
  }
}
