package ui.listener;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.zaldevan.yeyu.ui.base.ContactSelectActivity;

import java.util.ArrayList;

public final class ContactSearchObserver implements Observer {
    public final ContactSelectActivity activity;

    public ContactSearchObserver(ContactSelectActivity contactSelectActivity) {
        this.activity = contactSelectActivity;
    }

    // Shows only the items matching the new search keyword, then closes the dialog if one is open.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ContactSelectActivity activity = this.activity;
        // The observed value must be a String; any other type throws ClassCastException.
        String keyword = (String) obj;
        // Filtering always starts from the loaded contacts, so a new keyword replaces the previous result
        // instead of narrowing it.
        Iterable items = activity.getContacts();
        ArrayList matches = new ArrayList<>();
        for (Object item : items) {
            if (activity.matchesQuery(item, keyword)) {
                matches.add(item);
            }
        }
        activity.updateContacts(matches);
        Dialog dialog = activity.getLoadingDialog();
        // Skipped when the field is null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
