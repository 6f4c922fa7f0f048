/*
 * Mirror of the ID check: on each name change, the inner layout is enabled only if both the name
 * and the ID are non-blank.
 */
package ui.authorize

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.databinding.FragmentAuthorizeIdBinding

class AuthorizeNameWatcher(private val binding: FragmentAuthorizeIdBinding) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(nameText: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Blank means empty or whitespace-only, so "   " in either field keeps the layout
        // disabled.
        binding.innerLayout.isEnabled = !nameText.isNullOrBlank() && !binding.etId.text.isNullOrBlank()

    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
