/*
 * Draws a gauge outline: a 270-degree arc with a 100 dp radius centred on the view, first as a
 * solid stroke and then overlaid with tick marks.
 */
package com.zaldevan.yeyu.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.util.AttributeSet
import android.view.View
import app.ui.dp

class DashboardView : View {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        .also {
            it.style = Paint.Style.STROKE
        }

    /**
     * Stamps the rectangle every 4 dp along the path, rotated to follow the direction of the
     * curve.
     */
    private val dashEffect = PathDashPathEffect(Path().also { it.addRect(0f, 10f.dp, 4f.dp, 0f, Path.Direction.CW) }, 4f.dp, 4f.dp, PathDashPathEffect.Style.ROTATE)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Starting at 135 degrees and sweeping 270 degrees clockwise ends at 45 degrees, which
        // leaves the gap at the bottom.
        canvas.drawArc(
            width / 2 - 100f.dp,
            height / 2 - 100f.dp,
            width / 2 + 100f.dp,
            height / 2 + 100f.dp,
            135f,
            270f,
            false,
            paint,
        )

        paint.pathEffect = dashEffect
        canvas.drawArc(
            width / 2 - 100f.dp,
            height / 2 - 100f.dp,
            width / 2 + 100f.dp,
            height / 2 + 100f.dp,
            135f,
            270f,
            false,
            paint,
        )
        // Reset so that the first arc on the next draw stays a solid line.
        paint.pathEffect = null
    }
}
