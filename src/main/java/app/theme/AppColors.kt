/*
 * Holds four fixed, fully opaque ARGB colours for Compose.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val colorLight = Color(0xFFBB86FC)
    val colorMedium = Color(0xFF6200EE)
    val colorDeep = Color(0xFF3700B3)
    val colorDark = Color(0xFF03DAC5)
}
