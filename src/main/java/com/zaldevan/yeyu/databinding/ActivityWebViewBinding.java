package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Stores only the CoordinatorLayout root, which getRoot returns unchanged.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public ActivityWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView titleTextView, @NonNull LinearLayoutCompat webViewContainer,
      @NonNull WebView webView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
