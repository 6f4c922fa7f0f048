package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTransactionBinding implements ViewBinding {

  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * This field is separate from rootView although both share a type. The constructor does not
   * require them to be different views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout1;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  /**
   * rootView and swipeRefreshLayout1 are both SwipeRefreshLayout, and textView1 through textView9
   * share one type. Swapped arguments therefore compile silently, so keep the exact order.
   */
  public ActivityTransactionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatImageView imageView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout1, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.swipeRefreshLayout1 = swipeRefreshLayout1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns rootView, not swipeRefreshLayout1.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
