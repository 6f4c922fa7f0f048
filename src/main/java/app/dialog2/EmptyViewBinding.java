/*
 * Satisfies the ViewBinding interface without any layout: each getRoot call builds a new, empty
 * View on the stored context, so two calls return different views.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {

    public final Context context;

    public EmptyViewBinding(Context context) {
        this.context = context;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        Context context = this.context;
        return new View(context);
    }
}
