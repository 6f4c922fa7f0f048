package com.zaldevan.yeyu.newgen.circle

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.circle.ui.DetailDeleteClickListener
import coil.load
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemCirclePostBinding
import com.zaldevan.yeyu.entities.RespCirclePost

/**
 * One moment in a feed: author, date, text, the first image, and the comment and like buttons.
 * The screen passes what each tap does: onAvatar opens the post, onComment asks for a comment,
 * onThumb sends the like (the button then shows the new state and count).
 */
class CirclePostHolder(binding: ItemCirclePostBinding) : BaseHolder<ItemCirclePostBinding>(binding) {

    fun bind(
        record: RespCirclePost.Record?,
        onAvatar: () -> Unit,
        onComment: () -> Unit,
        onThumb: (AppCompatTextView) -> Unit
    ) {
        binding.tvName.text = record?.nam
        binding.tvDate.text = record?.createTime
        binding.tvContent.text = record?.content
        binding.ivAvatar.load(record?.headUrl)
        val firstImage = record?.imgUrlList?.firstOrNull()
        if (firstImage != null) {
            binding.ivImg.visibility = View.VISIBLE
            binding.ivImg.load(firstImage)
        } else {
            binding.ivImg.visibility = View.GONE
        }
        binding.btnComment.text = "${record?.commentCount ?: 0} 评论"
        binding.btnThumb.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawable(
                    if (record?.isFabulous() == 1) R.drawable.ic_circle_liked else R.drawable.ic_circle_like
                ),
                null, null, null
            )
            text = "${record?.fabulousCount ?: 0} 点赞"
            setOnClickListener(CirclePostClickListener(onThumb, this, 1, record))
        }
        binding.ivAvatar.setOnClickListener(DetailDeleteClickListener(onAvatar, 0))
        binding.tvContent.setOnClickListener(DetailDeleteClickListener(onAvatar, 0))
        binding.btnComment.setOnClickListener { onComment() }
    }
}
