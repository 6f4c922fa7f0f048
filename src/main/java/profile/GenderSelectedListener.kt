package profile

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.zaldevan.yeyu.ui.profile.EditProfileActivity

/**
 * Gender spinner of the edit profile screen: the chosen position is the sex value sent by
 * updateUserInfo, the same mapping bindUser uses to preselect it.
 */
class GenderSelectedListener(private val activity: EditProfileActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.reqUser.sex = position
        (view as? TextView)?.setTextColor(Color.parseColor("#8a000000"))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
