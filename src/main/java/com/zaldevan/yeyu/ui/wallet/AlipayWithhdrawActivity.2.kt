package com.zaldevan.yeyu.ui.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Each lambda is built once when the file loads and shared across recompositions.
 */
val withdrawBackIconLambda: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, contentDescription = "") }
/**
 * These and the two "Second" values produce identical content but are distinct instances.
 */
val outlinedAddLambda: @Composable RowScope.() -> Unit = { Text("新增") }
val filledConfirmLambda: @Composable RowScope.() -> Unit = { Text("确定") }
val outlinedAddSecondLambda: @Composable RowScope.() -> Unit = { Text("新增") }
val filledConfirmSecondLambda: @Composable RowScope.() -> Unit = { Text("确定") }
