/*
 * Routes activity results back to the screen that asked for them: one callback class serves
 * several screens, and selector picks the branch. Each branch casts owner to the type it expects,
 * so owner and selector must match or the cast throws ClassCastException. Depending on the branch,
 * the result updates the owner's UI, reloads a feed page, closes the owner on RESULT_OK, or goes
 * to a handler on the owner. Any selector outside 0–6 falls to the SafeActivity branch.
 */
package app.circle.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zaldevan.yeyu.newgen.circle.CircleDraftActivity
import com.zaldevan.yeyu.newgen.circle.CircleFragment
import com.zaldevan.yeyu.newgen.circle.DiscoverFragment
import com.zaldevan.yeyu.newgen.ui.FriendPageActivity
import com.zaldevan.yeyu.newgen.ui.FriendPageNewActivity
import com.zaldevan.yeyu.newgen.ui.groupsettings.GroupREBansActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupAnnouncementActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupMembersActivity
import com.zaldevan.yeyu.ui.settings.SafeActivity

internal class ActivityResultDispatcher(val owner: Any, val selector: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(value: ActivityResult) {
        when (selector) {
            0 -> {
                val activity = owner as CircleDraftActivity
                val result = value as ActivityResult

                val data = result.data
                // A result with no data intent leaves both position and the label unchanged.
                if (data != null) {
                    // A missing option extra reads as 0 and so gets the else label; for example,
                    // option 2 stores position 2 and shows the second label.
                    val intExtra = data.getIntExtra("option", 0)
                    activity.position = intExtra

                    val binding = activity.binding
                    binding.btnVisibility.text =
                        when (intExtra) {
                            1 -> "仅好友可见"
                            2 -> "仅自己可见"
                            else -> "广场可见"
                        }
                }
            }
            1 -> {
                val fragment = owner as DiscoverFragment
                val result = value as ActivityResult

                val childFragmentManager = fragment.childFragmentManager

                val binding = fragment.binding
                // page fragments are tagged "f" followed by the position
                val fragment1 = childFragmentManager.findFragmentByTag("f${binding.pager.currentItem}")

                // The matching page, the third, has no feed to load again.
                (fragment1 as? CircleFragment)?.setupList()
            }
            2 -> {
                val activity = owner as FriendPageActivity
                val result = value as ActivityResult

                // Any other result leaves this screen open.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finishAfterTransition()
                }
            }
            3 -> {
                val activity = owner as FriendPageNewActivity
                val result = value as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finishAfterTransition()
                }
            }
            // Selectors 4 to 6 pass the whole result to a handler; for 6 the handler is called
            // through the class with the activity passed in.
            4 -> (owner as GroupREBansActivity).handleDeleteResult(value)
            5 ->
                (owner as GroupAnnouncementActivity).onAnnounceResult(value)
            6 -> GroupMembersActivity.onKickOffResult(owner as GroupMembersActivity, value)
            else -> {
                val activity = owner as SafeActivity
                val result = value as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {
                    // The result is set before finishing so the screen that opened SafeActivity
                    // receives RESULT_OK, passing the success up one more level.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finishAfterTransition()
                }
            }
        }
    }
}
