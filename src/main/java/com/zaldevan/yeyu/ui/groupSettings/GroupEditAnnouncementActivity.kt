/*
 * Edits the announcement text received in the "notification" extra. Publishing hands the edited
 * text back with RESULT_OK in the "result" extra, which GroupAnnouncementActivity's launcher
 * receives.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import android.os.Bundle
import com.zaldevan.yeyu.databinding.ActivityGroupEditAnnouncementBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.Copy
import org.kodein.di.android.retainedDI

class GroupEditAnnouncementActivity: BaseActivity() {

    lateinit var binding: ActivityGroupEditAnnouncementBinding
    override val di by retainedDI { extend(parentDI, false, Copy.All) }
    private val notification: String by lazy { intent.getStringExtra("notification")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupEditAnnouncementBinding.inflate(layoutInflater).also { addBindingView(it) }
        setToolbarTitle("群公告")
        showStyledAction("发布", {}) {
            val activity = this
            // setResult runs before finishAfterTransition so the caller gets the result when this
            // activity closes.
            Intent().apply { putExtra("result", binding.etContent.text.toString()) }
                .also { activity.setResult(RESULT_OK, it) }
                .also { activity.finishAfterTransition() }
        }
        binding.etContent.setText(notification)
    }
}
