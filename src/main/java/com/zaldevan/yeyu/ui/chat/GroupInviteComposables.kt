/*
 * Keeps the group invite screen's fixed Compose pieces as lambdas created once in a singleton,
 * ready to pass as slot content, and one of them renders Invitation with sample data for previews.
 */
package com.zaldevan.yeyu.ui.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

object GroupInviteComposables {
    val inviteTitleLambda: @Composable (() -> Unit) = {
        Text("邀请详情")
    }
    val backIconLambda: (@Composable () -> Unit) = {
        Icon(Icons.Filled.ArrowBack, null)
    }
    /**
     * The RowScope receiver lets these label lambdas fill Row-based slots such as button content.
     */
    val rejectLabelLambda: (@Composable RowScope.() -> Unit) = {
        Text("拒绝")
    }
    val confirmLabelLambda: (@Composable RowScope.() -> Unit) = {
        Text("确认邀请")
    }
    val groupInvitePreviewLambda: (@Composable () -> Unit) = {
        Invitation(
            invitor = "" to "A",
            invitee = "" to "B",
            applying = false,
            confirm = {},
            back = {},
        )
    }
}
