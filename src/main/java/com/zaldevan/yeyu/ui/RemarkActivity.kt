/*
 * Lets the user edit one friend's remark. onCreate fills the field from the extras. Save sends a
 * V2TIMFriendInfo with the friend's userID and the trimmed remark to the IM friendship manager.
 * The screen closes only in the success callback. On error it stays open and shows the code and
 * description in a toast.
 */
package com.zaldevan.yeyu.ui

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.ImageUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.zaldevan.yeyu.databinding.ActivityRemarkBinding

/**
 * Edits the remark of the friend "id" (starting from "remark"). Saving sets it on the IM friend
 * entry, announces the change (eventFriendRemarkChanged) and returns RESULT_OK.
 */
class RemarkActivity : AppCompatActivity() {

    lateinit var binding: ActivityRemarkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "设置备注"
        // A missing "id" extra becomes an empty string, which is then sent as the userID.
        val id = intent.getStringExtra("id") ?: ""
        binding.etRemark.setText(intent.getStringExtra("remark") ?: "")
        binding.btnSave.setOnClickListener {
            // The text is trimmed, so a field of only spaces saves an empty remark.
            val remark = binding.etRemark.text?.toString()?.trim() ?: ""
            val info = V2TIMFriendInfo()
            info.userID = id
            info.friendRemark = remark
            V2TIMManager.getFriendshipManager().setFriendInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    // Listeners registered with TUICore receive the friend's id and new remark in
                    // this map.
                    TUICore.notifyEvent(
                        "eventFriendInfoChanged",
                        "eventFriendRemarkChanged",
                        hashMapOf<String, Any>("friendId" to id, "friendRemark" to remark)
                    )
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError(code: Int, desc: String?) {
                    ImageUtils.showToastWithDuration(this@RemarkActivity, 0, "$code $desc")
                }
            })
        }
    }
}
