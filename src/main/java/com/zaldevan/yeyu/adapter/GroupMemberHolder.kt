/*
 * Fills a group-member grid cell either with an action icon and caption, or with a member's
 * avatar, display name and role badge.
 */
package com.zaldevan.yeyu.adapter

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import coil.load
import com.cdzanni.xyhw.R
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.zaldevan.yeyu.databinding.ItemGroupMemberBinding

class GroupMemberHolder(binding: ItemGroupMemberBinding):
    BaseHolder<ItemGroupMemberBinding>(binding) {

    fun bindActionIcon(@DrawableRes icon: Int) {
        binding.ivAvatar.load(icon)
        // The caption is chosen by comparing drawable ids: the add and delete icons get their own
        // captions, and any other icon clears the name.
        if(icon == R.mipmap.ic_chatgroup_add) {
            binding.nameText.setText("添加成群友")
        } else if(icon == R.mipmap.ic_chatgroup_del) {
            binding.nameText.setText("删除群友")
        } else {
            binding.nameText.setText("")
        }
    }

    fun bindMember(data: V2TIMGroupMemberFullInfo) {
        binding.ivAvatar.load(data.faceUrl) {
            placeholder(R.mipmap.ic_user_default)
        }
        // A non-empty friend remark wins over the nickname, and an empty remark falls back to
        // nickName.
        binding.nameText.setText( if(data.friendRemark.isEmpty()) data.nickName else data.friendRemark)
        // The badge hides only for plain members; owner and administrator each set their own text
        // and background, and other roles leave both unchanged on the reused holder.
        binding.statusText.isVisible = data.role != GroupMemberInfo.MEMBER_ROLE_MEMBER
        if(data.role == GroupMemberInfo.MEMBER_ROLE_OWNER) {
            binding.statusText.setText("群 主")
            binding.statusText.setBackgroundResource(R.drawable.shape_role_owner)
        } else if(data.role == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR) {
            binding.statusText.setText("管理员")
            binding.statusText.setBackgroundResource(R.drawable.shape_role_admin)
        }
    }


}
