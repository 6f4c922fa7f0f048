package com.zaldevan.yeyu.ui.groupSettings

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Protected constructor; it passes its context on to BottomSheetDialog.
 */
class QuitMoreDialog protected constructor(context: Context) : BottomSheetDialog(context)
