/*
 * Enables the inner layout only when both the ID field and the name field hold non-blank text. It
 * pairs with the name watcher, which performs the mirror check.
 */
package ui.authorize

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.databinding.FragmentAuthorizeIdBinding

class AuthorizeIdWatcher(private val binding: FragmentAuthorizeIdBinding) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(idText: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // The new ID text comes from the callback, while the name is read straight from its view,
        // so the result stays correct whichever field changed last.
        binding.innerLayout.isEnabled = !idText.isNullOrBlank() && !binding.etName.text.isNullOrBlank()
    }

    override fun afterTextChanged(p0: Editable?) {
    }

}
