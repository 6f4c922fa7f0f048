/*
 * Lets the user pick a paid package that unlocks user discovery, pay for it with a passcode and
 * then go to the discovery screen. On create it loads the package list from optionalService, wraps
 * each package in a RechargeItem and shows them in a single-select list. The open button reads
 * whichever item is selected from the shared items list, shows a passcode dialog with that
 * package's money, and sends a ReqOpenCombo with the package value and passcode. In that request's
 * result callback it starts DiscoverUsersActivity and finishes this screen.
 */
package com.zaldevan.yeyu.ui.friends

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.databinding.ActivityOpenDiscoverUsersBinding
import com.zaldevan.yeyu.entities.ReqOpenCombo
import com.zaldevan.yeyu.entities.RespCombo
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.chat.wallet.DialogPasscode
import com.zaldevan.yeyu.ui.wallet.RechargeAdapter
import com.zaldevan.yeyu.ui.wallet.RechargeItemType
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.dialog2.RechargeItem
import com.zaldevan.yeyu.services.OptionalService

/**
 *开通发现在线支付
 */
class OpenFindUsersActivity : BaseActivity() {
    private lateinit var binding: ActivityOpenDiscoverUsersBinding
    override val di: DI by closestDI()
    private val optionalService: OptionalService by instance()
    /**
     * Holds the selection that the open button reads; it stays empty until the list loads, so an
     * earlier tap shows no dialog.
     */
    private var items: List<RechargeItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenDiscoverUsersBinding.inflate(layoutInflater)
        addBindingView(binding)
        // 设置标题
        setToolbarTitle("发现用户")
        binding.btnOpen.setOnClickListener {
            showPasscodeDialog(this)
        }

        launchRequest(lifecycleScope, this, {
            optionalService.getComboList()
        }, { result ->
            if (result != null) {
                // Only a package whose value is discover_user_forever starts selected; if none
                // matches, nothing is selected until a row is tapped.
                items = result.map {
                    RechargeItem(
                        RechargeItemType.OPEN_FIND,
                        it,
                        it.value == "discover_user_forever"
                    )
                }

                binding.rvList.let { list ->
                    list.adapter = RechargeAdapter(layoutInflater, {
                        // 单选：先清除已选中项，再选中点击项
                        items.forEachIndexed { index: Int, _: RechargeItem ->
                            if (items[index].isSelect) {
                                items[index].isSelect = false
                            }
                        }
                        // isSelect is changed in place on the shared items, so the full refresh on
                        // the next line is what makes the rows redraw.
                        items[it].isSelect = true
                        list.adapter?.notifyDataSetChanged()
                    }).also { adapter ->
                        adapter.submitList(items)
                    }
                }
            }
        })
    }

    fun OpenFindUsersActivity.showPasscodeDialog(activity: OpenFindUsersActivity) {
        // If nothing is selected, the let block is skipped and no dialog appears.
        val item = activity.items.firstOrNull { it.isSelect }
        item?.let {
            // The cast relies on every item's data being a RespCombo, as set in onCreate.
            val combo = it.data as RespCombo
            DialogPasscode(
                activity,
                "",
                combo.money,
                { pwd ->
                    launchRequest(lifecycleScope, activity, {
                        activity.optionalService.openService(
                            ReqOpenCombo(
                                combo.value,
                                pwd
                            )
                        )
                    }, { _ ->
                        activity.let {
                            it.startActivity(
                                Intent(
                                    it,
                                    DiscoverUsersActivity::class.java
                                )
                            )
                            // Finishing keeps this purchase screen out of the back stack once
                            // discovery opens.
                            it.finishAfterTransition()
                        }
                    })
                }
            ).show()
        }
    }
}
