package app.friend.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.SelectionActivity
import com.zaldevan.yeyu.databinding.ActivityBillBinding
import com.zaldevan.yeyu.databinding.ActivityFriendInfoBinding
import com.zaldevan.yeyu.newgen.ui.BillActivity
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import kotlin.jvm.internal.Ref

// action 0: edit a friend's remark; any other action: apply the bill filter
class ActionClickListener(private val primary: Any, private val secondary: Any, private val action: Int, private val extra: Any) : View.OnClickListener {
    /**
     * The three constructor arguments are cast according to action, so arguments that don't match
     * the action throw ClassCastException here.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = primary as FriendInfoActivity
                val friendInfo = secondary as V2TIMFriendInfo
                val requestData = extra as ActivityFriendInfoBinding
                val params = Bundle()
                params.putString("title", activity.resources.getString(R.string.profile_remark_edit))
                // An empty remark falls back to the profile nickname as the starting text.
                params.putString("init_content", if (friendInfo.friendRemark.isNotEmpty()) friendInfo.friendRemark else friendInfo.userProfile.nickName)
                // Passed to the selection screen as its text limit.
                params.putInt("limit", 20)
                SelectionActivity.startTextSelection(TUIContactService.getAppContext(), params, FriendRemarkReturnListener(activity, requestData, friendInfo))
            }
            else -> {
                val binding = primary as ActivityBillBinding
                val activity = secondary as BillActivity
                val date = extra as Ref.ObjectRef<*>
                // The options panel is hidden before loading, even if the load below fails.
                binding.layoutOptions.visibility = View.GONE
                // Any failure here, including a null or non-String date, is only printed, not
                // rethrown.
                runCatching {
                    val recyclerView: RecyclerView = binding.rvTransactions
                    // map the checked chip to the transaction type
                    val type: Int? = when (binding.chipGroup.checkedChipId) {
                        R.id.bill_chip_1 -> 1
                        R.id.bill_chip_2 -> 2
                        R.id.bill_chip_3 -> 3
                        R.id.bill_chip_4 -> 4
                        R.id.bill_chip_5 -> 5
                        // Chips 6 to 8 map to types 7 to 9; an unchecked or unlisted chip gives
                        // null.
                        R.id.bill_chip_6 -> 7
                        R.id.bill_chip_7 -> 8
                        R.id.bill_chip_8 -> 9
                        else -> null
                    }
                    activity.assign(recyclerView, type, date.element as String)
                }.exceptionOrNull()?.printStackTrace()
            }
        }
    }
}
