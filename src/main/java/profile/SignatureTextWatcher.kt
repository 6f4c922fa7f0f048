package profile

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.ui.profile.EditProfileActivity

/**
 * Copies the signature field into the pending profile update as it is typed.
 */
class SignatureTextWatcher(private val activity: EditProfileActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.reqUser.autograph = s?.toString()
    }
}
