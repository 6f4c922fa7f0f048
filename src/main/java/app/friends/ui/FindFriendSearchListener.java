/*
 * Reacts to the find-friend search box: when the keyboard's search action fires, the activity runs
 * its search with the view binding, reading the input from it.
 */
package app.friends.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaldevan.yeyu.databinding.ActivityFriendFindBinding;
import com.zaldevan.yeyu.ui.friends.FindFriendActivity;

public final class FindFriendSearchListener implements TextView.OnEditorActionListener {
    public final FindFriendActivity activity;
    public final ActivityFriendFindBinding binding;

    public FindFriendSearchListener(FindFriendActivity activity, ActivityFriendFindBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent event) {
        FindFriendActivity activity = this.activity;
        ActivityFriendFindBinding binding = this.binding;
        // 按下搜索(enter)
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch(binding);
        }
        // True is returned for every action, so each one counts as handled, even those that start
        // no search.
        return true;
    }
}
