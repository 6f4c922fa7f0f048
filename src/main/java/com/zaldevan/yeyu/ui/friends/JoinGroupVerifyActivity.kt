/*
 * Shows a request to join a group and lets the user accept it. onCreate inflates the binding, adds
 * it to the base layout, sets the title and then calls init. init reads the V2TIMGroupApplication
 * from the "groupApplication" extra and fills the avatar, name, id and reason views. Tapping the
 * avatar opens ImageViewActivity on the applicant's face URL, and accept goes to the IM group
 * manager.
 */
package com.zaldevan.yeyu.ui.friends

import android.content.Intent
import android.os.Bundle
import coil.load
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMManager
import com.zaldevan.yeyu.databinding.ActivityJoinGroupVerifyBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import app.ui.ImageUtils

class JoinGroupVerifyActivity : BaseActivity() {
    override val di: DI by closestDI()

    lateinit var binding : ActivityJoinGroupVerifyBinding

    fun init() {
        // The cast throws if the extra is missing or is not a V2TIMGroupApplication, so the caller
        // must always supply it.
        val groupApplication = intent.getSerializableExtra("groupApplication") as V2TIMGroupApplication

        binding.ivAvatar.load(groupApplication.fromUserFaceUrl)
        binding.ivAvatar.setOnClickListener { openImage(groupApplication, this) }
        binding.tvName.text = groupApplication.fromUserNickName
        binding.tvId.text = groupApplication.fromUser
        binding.tvRequestMsg.text = "申请原因：" + groupApplication.requestMsg
        // 同意: the applicant joins the group; the screen closes once the IM has taken the answer.
        binding.btnAccept.setOnClickListener{
            // The acceptance is sent with an empty reply string. On error the screen stays open
            // and the toast shows the code and description.
            V2TIMManager.getGroupManager().acceptGroupApplication(groupApplication, "", object : V2TIMCallback {
                override fun onSuccess() {
                    ImageUtils.showToast(this@JoinGroupVerifyActivity, "已同意")
                    finishAfterTransition()
                }

                override fun onError(code: Int, desc: String?) {
                    ImageUtils.showToast(this@JoinGroupVerifyActivity, "$code $desc")
                }
            })
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinGroupVerifyBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("入群审核")
        // binding must be assigned before init runs, because init reads its views.
        init()
    }

    companion object {
        /**
         * The viewer receives only the face URL, under the "url" extra.
         */
        fun openImage(groupApplication: V2TIMGroupApplication, context: JoinGroupVerifyActivity) {
            val intent = Intent(context, ImageViewActivity::class.java)
            intent.putExtra("url", groupApplication.fromUserFaceUrl)
            context.startActivity(intent)
        }
    }

}
