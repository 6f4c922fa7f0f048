/*
 * Plain data for one navigation entry: an icon resource, a label, a result launcher and a target
 * class.
 */
package app.chat

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes

class NavItem(
    @DrawableRes val iconRes: Int,
    val label: String,
    val launcher: ActivityResultLauncher<Intent>,
    val targetClass: Class<*>
)
