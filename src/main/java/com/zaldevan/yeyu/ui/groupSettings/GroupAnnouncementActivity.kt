/*
 * Displays a group's announcement and lets admins open an editor for it. The text, group id and
 * admin flag are read lazily from the launching intent, so "gid" and "notification" must be
 * present or `!!` throws on first use. The edit action launches GroupEditAnnouncementActivity
 * through announceLauncher. When that activity returns RESULT_OK, onAnnounceResult writes the
 * returned text into the info passed to sbtx.refreshGroupInfo's callback and displays it.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.data.refreshGroupInfo
import com.zaldevan.yeyu.databinding.ActivityGroupAnnouncementBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.Copy
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class GroupAnnouncementActivity: BaseActivity() {

    lateinit var binding: ActivityGroupAnnouncementBinding
    override val di by retainedDI { extend(parentDI, false, Copy.All) }
    private val sbtx: 傻逼腾讯 by instance()
    private val gid: String by lazy { intent.getStringExtra("gid")!! }
    private val notification: String by lazy { intent.getStringExtra("notification")!! }
    private val isAdmin: Boolean by lazy { intent.getBooleanExtra("isAdmin", false) }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val announceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAnnounceResult(it) }

    // Saves the edited announcement to the group, then shows it.
    fun onAnnounceResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            sbtx.refreshGroupInfo(gid) { info ->
                val value = result.data?.getStringExtra("result")
                info.notification = value
                binding.tvEmpty.visibility = View.GONE
                binding.tvContent.text = value
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupAnnouncementBinding.inflate(layoutInflater).also { addBindingView(it) }
        setToolbarTitle("群公告")
        // Only admins get the edit action, and it passes the current text so the editor opens
        // prefilled.
        if (isAdmin) showStyledAction("编辑", {}) {
            announceLauncher.launch( Intent(this, GroupEditAnnouncementActivity::class.java)
                .apply { putExtra("notification", notification) } )
        }
        // An empty announcement shows the placeholder view instead of the content text.
        if (notification.isEmpty())
            binding.tvEmpty.visibility = View.VISIBLE
        else binding.tvContent.text = notification
    }
}
