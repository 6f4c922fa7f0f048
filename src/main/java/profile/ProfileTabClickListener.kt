/*
 * Starts the activity from a shared Intent reference, putting "index" 0 for tab 0 and 3 for any
 * other tabIndex.
 */
package profile

import android.content.Intent
import android.view.View
import com.zaldevan.yeyu.ui.profile.ProfileNewFragment
import kotlin.jvm.internal.Ref

class ProfileTabClickListener(
    private val intent: Ref.ObjectRef<Intent>,
    private val fragment: ProfileNewFragment,
    private val tabIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // intent.element is read at click time, so a reassigned ref changes what launches. For
        // example, tabIndex 1 and tabIndex 5 both put 3.
        when (tabIndex) {
            0 -> {
                intent.element.putExtra("index", 0)
                fragment.requireContext().startActivity(intent.element)
            }
            else -> {
                intent.element.putExtra("index", 3)
                fragment.requireContext().startActivity(intent.element)
            }
        }
    }
}
