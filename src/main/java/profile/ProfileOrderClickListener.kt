package profile

import android.content.Intent
import android.view.View
import com.zaldevan.yeyu.ui.profile.ProfileNewFragment
import kotlin.jvm.internal.Ref

/**
 * Opens the orders screen on the second and fifth rows (待付款 / 待评价): tab 0 sends index 1 and every other tab sends index 4.
 * The extra is written into the shared intent just before each launch.
 */
class ProfileOrderClickListener(
    private val intent: Ref.ObjectRef<Intent>,
    private val fragment: ProfileNewFragment,
    private val tabIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (tabIndex) {
            0 -> {
                intent.element.putExtra("index", 1)
                fragment.requireContext().startActivity(intent.element)
            }
            else -> {
                intent.element.putExtra("index", 4)
                fragment.requireContext().startActivity(intent.element)
            }
        }
    }
}
