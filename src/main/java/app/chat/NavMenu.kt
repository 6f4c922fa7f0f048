package app.chat

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * One row of the legacy me-tab menu: icon, label and the screen it opens. A non-null launcher
 * starts the screen for a result; otherwise it is started directly.
 */
data class NavMenu(
    val iconRes: Int,
    val label: String,
    val launcher: ActivityResultLauncher<Intent>?,
    val targetClass: Class<*>,
)
