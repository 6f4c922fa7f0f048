package com.zaldevan.yeyu.ui.profile

/**
 * 图片item的空点击处理
 */
val ImageHolderNoOp: (ImageHolder) -> Unit = { }
