/*
 * Material theme for Compose screens. Light and dark palettes are built from the same AppColors,
 * using secondaryColor as primary and primaryVariant and primaryColor as secondary, and share
 * AppTypography and AppShapes.
 */
package com.zaldevan.yeyu.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import app.theme2.AppColors
import app.theme2.AppShapes
import app.theme2.AppTypography

private val DarkColors = darkColors(
    primary = AppColors.secondaryColor,
    primaryVariant = AppColors.secondaryColor,
    secondary = AppColors.primaryColor
)

/**
 * Public, unlike DarkColors, so other code can use the light palette directly.
 */
val LightColors = lightColors(
    primary = AppColors.secondaryColor,
    primaryVariant = AppColors.secondaryColor,
    secondary = AppColors.primaryColor
)

@Composable
fun NightStalkerTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Follows system dark mode unless the caller passes darkTheme; colors not set above keep the
    // darkColors/lightColors defaults.
    val colors = if (darkTheme) DarkColors else LightColors

    MaterialTheme(
        colors = colors,
        typography = AppTypography.typography,
        shapes = AppShapes.shapes,
        content = content
    )
}
