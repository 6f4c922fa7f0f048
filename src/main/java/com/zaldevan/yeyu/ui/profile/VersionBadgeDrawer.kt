/*
 * Draw block that renders the wrapped content and then, when the observed RespVer has
 * androidVersion above 1, paints a red dot over it.
 */
package com.zaldevan.yeyu.ui.profile

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.zaldevan.yeyu.entities.RespVer

class VersionBadgeDrawer(
    private val state: State<RespVer?>
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first, so the dot lands on top of it.
        scope.drawContent()
        val vi = state.value
        // A null value, or an androidVersion of 0 or 1, draws only the content; a value of 2 adds
        // the dot.
        if (vi != null && vi.androidVersion > 1) {
            scope.drawCircle(
                color = Color(0xFFFF3333),
                radius = 8f,
                center = Offset(28f, 8f)
            )
        }
    }
}
