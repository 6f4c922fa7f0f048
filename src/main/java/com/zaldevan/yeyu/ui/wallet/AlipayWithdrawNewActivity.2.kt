package com.zaldevan.yeyu.ui.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Top-level values are created once, so every composition reuses the same lambda instances instead
 * of allocating new ones.
 */
val backIconLambda: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, contentDescription = "") }
val nameLabelLambda: @Composable () -> Unit = { Text("姓名") }
val accountLabelLambda: @Composable () -> Unit = { Text("账号") }
val idCardLabelLambda: @Composable () -> Unit = { Text("身份证号") }
val phoneLabelLambda: @Composable () -> Unit = { Text("预留电话号") }
/**
 * The RowScope receiver matches the content slot of Material buttons, so this can be passed
 * directly as button content.
 */
val confirmButtonLambda: @Composable RowScope.() -> Unit = { Text("确定") }
