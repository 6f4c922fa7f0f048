package profile

import android.content.Intent
import android.view.View
import com.zaldevan.yeyu.ui.profile.ProfileNewFragment
import kotlin.jvm.internal.Ref

/**
 * Opens the orders screen on the third and sixth rows (待发货 / 售后): tab 0 sends index 2 and every other tab sends index 5.
 * The extra is written into the shared intent just before each launch.
 */
class ProfileOrderFilterClickListener(
    private val intent: Ref.ObjectRef<Intent>,
    private val fragment: ProfileNewFragment,
    private val tabIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (tabIndex) {
            0 -> {
                intent.element.putExtra("index", 2)
                fragment.requireContext().startActivity(intent.element)
            }
            else -> {
                intent.element.putExtra("index", 5)
                fragment.requireContext().startActivity(intent.element)
            }
        }
    }
}
