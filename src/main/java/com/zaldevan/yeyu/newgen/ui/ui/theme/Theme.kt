/*
 * Maps AppColors, AppTypography and AppShapes onto a Material theme, picking the dark or light
 * palette on each call.
 */
package com.zaldevan.yeyu.newgen.ui.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography

/**
 * Both palettes share primaryVariant and secondary; only primary differs, colorLight in dark mode
 * and colorMedium in light mode.
 */
val darkColors = darkColors(
    primary = AppColors.colorLight,
    primaryVariant = AppColors.colorDeep,
    secondary = AppColors.colorDark
)
val lightColors = lightColors(
    primary = AppColors.colorMedium,
    primaryVariant = AppColors.colorDeep,
    secondary = AppColors.colorDark
)

@Composable
fun NightalkTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) darkColors else lightColors,
        typography = AppTypography.typography,
        shapes = AppShapes.shapes,
        content = content
    )
}
