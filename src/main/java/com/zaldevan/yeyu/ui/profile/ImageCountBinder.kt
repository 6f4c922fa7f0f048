package com.zaldevan.yeyu.ui.profile

/**
 * 图片资源ViewHolder数据绑定
 */
val ImageCountBinder: (ImageHolder, Int) -> Unit = { holder: ImageHolder, position: Int ->
    holder.loadImageResource(position)
}
