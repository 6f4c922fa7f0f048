/*
 * Calls the activity's Greeting with the activity's code. The call sits inside a surface that
 * fills all available space and is painted with the Material theme's background color.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AlipayWithhdrawContent(private val activity: AlipayWithhdrawActivity) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            activity.Greeting(activity.code)
        }
    }

}
