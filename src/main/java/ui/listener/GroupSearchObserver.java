package ui.listener;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.zaldevan.yeyu.ui.base.GroupSelectActivity;

import java.util.ArrayList;

public final class GroupSearchObserver implements Observer {
    public final GroupSelectActivity activity;

    public GroupSearchObserver(GroupSelectActivity groupSelectActivity) {
        this.activity = groupSelectActivity;
    }

    // Shows only the items matching the new search keyword, then closes the dialog if one is open.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GroupSelectActivity activity = this.activity;
        // The observed value must be a String; any other type throws ClassCastException.
        String keyword = (String) obj;
        // Filtering always starts from the loaded items, so a new keyword replaces the previous result
        // instead of narrowing it.
        Iterable items = activity.getItems();
        ArrayList matches = new ArrayList<>();
        for (Object item : items) {
            if (activity.matchesKeyword(item, keyword)) {
                matches.add(item);
            }
        }
        activity.displayItems(matches);
        Dialog dialog = activity.getProgressDialog();
        // Skipped when the field is null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
