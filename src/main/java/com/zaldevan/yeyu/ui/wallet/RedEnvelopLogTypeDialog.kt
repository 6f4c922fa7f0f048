package com.zaldevan.yeyu.ui.wallet

import com.google.android.material.bottomsheet.BottomSheetDialog

/***
 * 红包流水记录类型
 */
// 父类以空 Context 构造
@Suppress("NULL_FOR_NONNULL_TYPE")
class RedEnvelopLogTypeDialog protected constructor() : BottomSheetDialog(null) {
}
