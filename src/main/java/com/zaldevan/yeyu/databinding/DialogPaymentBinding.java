/*
 * Binds R.layout.dialog_payment, a LinearLayoutCompat root, exposing a pay button, a RecyclerView
 * of methods and a total text view. inflate builds the tree detached and hands its root to bind.
 * bind also requires tv_pay_type_hint to exist but does not keep it, so the layout must contain
 * four ids before a binding is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds dialog_payment. payButton is btn_done, methodList is rv_pay_type and totalText is tv_show_more, as PaymentDialog looks them up.
 */
public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final RecyclerView methodList;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Receives the root plus the three kept views; the hint text view checked in bind never reaches
   * this constructor.
   */
  public DialogPaymentBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton payButton, @NonNull RecyclerView methodList, @NonNull AppCompatTextView totalText) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.methodList = methodList;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    // addView is called on parent here, so attachToParent true with a null parent fails at this
    // point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception names the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView methodList = ViewBindings.findChildViewById(rootView, id);
      if (methodList == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // A missing tv_pay_type_hint still aborts the bind even though the view is not kept; for
      // example, a layout with the other three views but no hint fails naming tv_pay_type_hint.
      id = R.id.tv_pay_type_hint;
      AppCompatTextView unusedTvPayTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (unusedTvPayTypeHint == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root of another type throws
      // ClassCastException at this cast.
      return new DialogPaymentBinding((LinearLayoutCompat) rootView, payButton, methodList, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
