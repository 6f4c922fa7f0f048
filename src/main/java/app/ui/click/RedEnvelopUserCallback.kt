/*
 * Fills the detail screen's avatar and name from the result of a user-info lookup. On failure it
 * shows the error code and description as a toast.
 */
package app.ui.click

import coil.load
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.databinding.ActivityRedEnvelopDetailBinding
import com.zaldevan.yeyu.ui.chat.redEnvelop.RedEnvelopActivity
import app.ui.ImageUtils

class RedEnvelopUserCallback(
    private val binding: ActivityRedEnvelopDetailBinding,
    private val activity: RedEnvelopActivity
) : V2TIMValueCallback<Any> {
    override fun onSuccess(p0: Any?) {
        // The result is cast without a type check to a list of user info, and only its first entry
        // is used. A null or empty list gives null for both the image URL and the name.
        val result = p0 as List<V2TIMUserFullInfo>?
        binding.ivAvatar.load(result?.firstOrNull()?.faceUrl) {
            placeholder(R.mipmap.ic_user_default)
        }
        binding.tvName.text = result?.firstOrNull()?.nickName
    }

    override fun onError(p0: Int, p1: String?) {
        ImageUtils.showToast(activity, "$p0 $p1")
    }
}
