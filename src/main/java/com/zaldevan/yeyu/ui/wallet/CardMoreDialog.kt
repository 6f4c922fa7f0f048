/*
 * Declares a bottom sheet dialog subclass with a protected, parameterless constructor.
 */
package com.zaldevan.yeyu.ui.wallet

import com.google.android.material.bottomsheet.BottomSheetDialog

class CardMoreDialog protected constructor(

) : BottomSheetDialog(null!!)
