/*
 * Inflates the feedback layout and resolves five of its views by id into final fields, with a
 * FrameLayout as root. The inflate overloads delegate to bind, which checks the ids in a fixed
 * order and throws NullPointerException naming the first one absent; only a complete set reaches
 * the constructor.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * inputText and etInput sit at separate ids with different declared classes, TextInputEditText
   * and AppCompatEditText, and bind needs both to be present.
   */
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatButton btnFeedback;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Positional and unchecked; the call in bind must keep this argument order.
   */
  public ActivityFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText inputText, @NonNull RecyclerView rvImages,
      @NonNull AppCompatButton btnFeedback, @NonNull AppCompatTextView emptyText,
      @NonNull AppCompatEditText etInput) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.rvImages = rvImages;
    this.btnFeedback = btnFeedback;
    this.emptyText = emptyText;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's FrameLayout root rather than parent.
    // parent only supplies layout params, and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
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
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Example: with rv_images absent, the second lookup breaks and id keeps R.id.rv_images.
    // btn_feedback, empty_text and et_input are never checked.
    missingId: {
      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      AppCompatButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // Runs only after all five lookups pass. The FrameLayout cast then throws ClassCastException
      // if the root is another class.
      return new ActivityFeedbackBinding((FrameLayout) rootView, inputText, rvImages, btnFeedback, emptyText, etInput);
    }
    // Resolves the failing id to a name of the form package:id/rv_images for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
