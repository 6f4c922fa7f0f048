/*
 * Builds the main screen and starts its side tasks. onCreate sets up the pager and the bottom
 * navigation, and initializes the shared GlobalViewModel. It then selects the requested tab,
 * checks for an announcement and starts counting friend requests. Pages are chosen only by setting
 * the bottom navigation's selected item, which goes to BottomNavListener. onNewIntent reuses
 * selectTab, so relaunching with a "tab" extra switches the page in place.
 */
package com.zaldevan.yeyu.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.SBTXBus
import kotlinx.coroutines.launch
import app.services.NoticeApi
import app.splash.BottomNavListener
import app.splash.EmptyPageTransformer
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.home.OfficialAnnouncementDialog
import com.zaldevan.yeyu.databinding.ActivityMain2PagerBinding
import org.kodein.di.instance

/**
 * The main screen: MainAdapter's pages (mall, messages, moments, me) under the bottom navigation. The
 * extra "tab" picks the page to show.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMain2PagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain2PagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.adapter = MainAdapter(this)
        // Swiping is off, so the page changes only through the bottom navigation.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setPageTransformer(EmptyPageTransformer())
        // The listener is attached before selectTab runs below, so the first selection goes
        // through it as well.
        binding.bottomNavigationView.setOnItemSelectedListener(BottomNavListener(binding))
        // Taken from the application's DI container, not from a ViewModelProvider, so it is not
        // scoped to this activity.
        val globalViewModel: GlobalViewModel by (application as MyApplication).instance()
        globalViewModel.init()
        globalViewModel.initAuth()
        selectTab(intent.getIntExtra("tab", 0))
        showAnnouncement()
        countFriendRequests()
    }

    /**
     * The friend requests waiting for me go to SBTXBus as a CodeEvent, which the contacts drawer
     * shows as the new-friend badge; each new request counts them again.
     */
    private fun countFriendRequests() {
        val friendship = V2TIMManager.getFriendshipManager()
        // Kept as a lambda so that the first count and every listener callback make the same
        // request. On error nothing is emitted, and the badge keeps its last value.
        val count = {
            friendship.getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
                override fun onSuccess(result: V2TIMFriendApplicationResult) {
                    // emit suspends, so it runs in lifecycleScope; a result that arrives after the
                    // activity is destroyed is dropped along with the cancelled scope.
                    lifecycleScope.launch { SBTXBus.eventFlow.emit(SBTXBus.Event.CodeEvent(result.unreadCount)) }
                }

                override fun onError(code: Int, desc: String?) {}
            })
        }
        val listener = object : V2TIMFriendshipListener() {
            override fun onFriendApplicationListAdded(applicationList: List<V2TIMFriendApplication>) = count()
        }
        friendship.addFriendListener(listener)
        // The listener is removed on ON_DESTROY, so the IM manager stops calling into a destroyed
        // activity.
        lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) friendship.removeFriendListener(listener)
        })
        // The first count, taken before any new request arrives.
        count()
    }

    /**
     * The official announcement pops up once for each new text; closing it stores the text.
     */
    private fun showAnnouncement() {
        val app = application as MyApplication
        val settings: Settings by app.instance()
        val noticeApi: NoticeApi by app.instance()
        lifecycleScope.launchRequest(this, { noticeApi.getNoticeResource() }) { notice ->
            val content = notice?.content
            // The dialog appears only when the text is non-empty and differs from the stored
            // settings.announce. Example: stored "A", server "A" shows nothing; server "B" shows
            // the dialog.
            if (!content.isNullOrEmpty() && content != settings.announce.get()) {
                OfficialAnnouncementDialog(this, settings, content, content).show()
            }
        }
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent, so getIntent later returns the new extras.
        setIntent(intent)
        // Without a "tab" extra the current page is passed, so the screen stays where it is.
        selectTab(intent.getIntExtra("tab", binding.viewPager.currentItem))
    }

    private fun selectTab(tab: Int) {
        val menu = binding.bottomNavigationView.menu
        // The index is clamped to the menu. With four items, tab 7 becomes 3 and -1 becomes 0.
        binding.bottomNavigationView.selectedItemId = menu.getItem(tab.coerceIn(0, menu.size() - 1)).itemId
    }
}
