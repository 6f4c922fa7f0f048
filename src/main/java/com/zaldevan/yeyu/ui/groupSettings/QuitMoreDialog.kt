package com.zaldevan.yeyu.ui.groupSettings

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Protected constructor; it passes a null context to BottomSheetDialog.
 */
class QuitMoreDialog protected constructor() : BottomSheetDialog(null)
