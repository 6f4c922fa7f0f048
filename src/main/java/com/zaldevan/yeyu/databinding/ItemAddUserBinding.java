package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of one add-user item. All fields are final and set once, so a binding always
 * refers to the views it was built with.
 */
public final class ItemAddUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Both text views share one type, so swapping those arguments still compiles but binds them the
   * other way round.
   */
  public ItemAddUserBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialButton button,
      @NonNull ShapeableImageView imageView, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2) {
    this.root = root;
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
