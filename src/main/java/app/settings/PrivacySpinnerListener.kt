package app.settings

import android.view.View
import android.widget.AdapterView
import com.zaldevan.yeyu.entities.ReqUser
import com.zaldevan.yeyu.ui.settings.PrivacyFragmentNew

/**
 * The friend-request rule picked in the spinner is sent as addFriendApprove, the item's position
 * (0 refuse everyone, 1 allow everyone, 2 ask for verification). Nothing is sent while the
 * fragment is still applying the loaded settings.
 */
class PrivacySpinnerListener(private val fragment: PrivacyFragmentNew) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!fragment.initializing) {
            fragment.set(ReqUser(addFriendApprove = position))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
