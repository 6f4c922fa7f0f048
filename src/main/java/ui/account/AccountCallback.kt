/*
 * Adapts an IM SDK callback: success runs the supplied lambda. Failure shows a short toast with
 * text built by errorMessage from the code and description, using the view model's application as
 * context.
 */
package ui.account

import android.app.Application
import android.widget.Toast
import com.tencent.imsdk.v2.V2TIMCallback
import com.zaldevan.yeyu.errorMessage
import com.zaldevan.yeyu.ui.account.AccountViewModel

class AccountCallback(
    private val viewModel: AccountViewModel,
    private val callback: () -> Unit
) : V2TIMCallback {
    override fun onSuccess() {
        callback()
    }

    override fun onError(code: Int, desc: String) {
        Toast.makeText(viewModel.getApplication<Application>(), errorMessage(code, desc), Toast.LENGTH_SHORT).show()
    }
}
