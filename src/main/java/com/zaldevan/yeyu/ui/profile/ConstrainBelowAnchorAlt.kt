package com.zaldevan.yeyu.ui.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrains the top of a view to the bottom of a reference.
 */
class ConstrainBelowAnchorAlt(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Same rule as ConstrainBelowAnchor: top edge only, zero margin, no horizontal constraint
        // set.
        scope.top.linkTo(reference.bottom)
    }
}
