/*
 * Focus listener for an edit text that prints each focus change to standard output and hides the
 * soft keyboard when focus is lost.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnLoseFocusListener implements View.OnFocusChangeListener {
    public final View view;

    public HideOnLoseFocusListener(AppCompatEditText view) {
        this.view = view;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Uses the edit text passed to the constructor, not the callback's view argument, for both
        // the context and the window token.
        View thisf = this.view;
        Intrinsics.checkNotNullParameter(thisf, "$this_hideOnLoseFocus");
        System.out.println("hasFocus:");
        System.out.println(hasFocus);
        if (!hasFocus) {
            Context context = thisf.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
            // getSystemService can return null when the service is unavailable; in that case
            // nothing is hidden.
            if (imm != null) {
                imm.hideSoftInputFromWindow(thisf.getWindowToken(), 0);
            }
        }
    }
}
