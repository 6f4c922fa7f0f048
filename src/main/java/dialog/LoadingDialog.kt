package dialog

import android.app.Activity
import app.base.BaseDialog
import com.cdzanni.xyhw.R

/**
 * A spinner with "加载中..." while the app waits; it closes when dismissed.
 */
class LoadingDialog(activity: Activity) : BaseDialog(activity) {
    override fun getLayoutId(): Int = R.layout.dialog_loading

    override fun initViews() {
        setCancelable(false)
    }
}
