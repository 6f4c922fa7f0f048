/*
 * Reuses CircleFragment unchanged, except that circleType is fixed at 1.
 */
package com.zaldevan.yeyu.newgen.circle

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class CircleFriendsFragment : CircleFragment() {
    override val circleType: Int = 1
}
