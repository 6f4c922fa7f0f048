/*
 * Reacts to the discover-users search box: when the keyboard's search action fires, the box's
 * current text becomes the activity's search keyword.
 */
package app.friends.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaldevan.yeyu.databinding.ActivityDiscoverUsersBinding;
import com.zaldevan.yeyu.ui.friends.DiscoverUsersActivity;

public final class DiscoverSearchListener implements TextView.OnEditorActionListener {
    public final DiscoverUsersActivity activity;
    public final ActivityDiscoverUsersBinding binding;

    public DiscoverSearchListener(DiscoverUsersActivity activity, ActivityDiscoverUsersBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent event) {
        DiscoverUsersActivity activity = this.activity;
        ActivityDiscoverUsersBinding binding = this.binding;
        // 按下搜索(enter)
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            // String.valueOf turns a null text into the string "null" instead of throwing.
            activity.getSearchKeyword().setValue(String.valueOf(binding.etContent.getText()));
        }
        // True is returned for every action, search or not, so the action always counts as handled
        // and no default editor behavior runs.
        return true;
    }
}
