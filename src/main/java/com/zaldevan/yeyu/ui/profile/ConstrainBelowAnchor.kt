/*
 * Constraint block for a Compose ConstraintLayout that links a composable's top edge directly to
 * the reference's bottom edge.
 */
package com.zaldevan.yeyu.ui.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowAnchor(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
    }
}
