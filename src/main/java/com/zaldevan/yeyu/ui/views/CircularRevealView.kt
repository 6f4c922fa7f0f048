/*
 * Reveals a logo bitmap through a growing circle centred on the view. Attaching to a window starts
 * an animator that drives scale toward 1, and each change to scale redraws the view. Each draw
 * paints the circle into an offscreen layer and then composites the logo onto it.
 */
package com.zaldevan.yeyu.ui.views

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.Property
import android.view.View
import com.cdzanni.xyhw.R
import kotlin.math.hypot

@SuppressLint("ObjectAnimatorBinding")
class CircularRevealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * The setter invalidates the view, so every animation frame leads to an onDraw.
     */
    private var scale = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Animates the "scale" property, through a typed property accessor, from its current value to 1 over 1000 ms.
     */
    private val animator = ObjectAnimator.ofFloat(
        this,
        object : Property<CircularRevealView, Float>(Float::class.java, "scale") {
            override fun get(view: CircularRevealView): Float = view.scale
            override fun set(view: CircularRevealView, value: Float) {
                view.scale = value
            }
        },
        1f
    )
        .setDuration(1000)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts again on every attach; with a single target value it animates from the current
        // scale, which begins at 0.
        animator.start()
    }

    private val logo = BitmapFactory
        .decodeResource(resources, R.drawable.logo)

    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Offscreen layer bounded to the centred logo rectangle, so the SRC_IN step below combines
        // only with the circle drawn here.
        val layer = canvas.saveLayer(
            width / 2 - logo.width/2f,
            height / 2 - logo.height/2f,
            width / 2 + logo.width/2f,
            height / 2 + logo.height/2f,
            paint,
        )
        // Radius is scale times the logo diagonal: a 300 by 400 logo has a diagonal of 500, so the
        // circle covers the whole logo once scale reaches 0.5.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            scale * hypot(
                logo.width.toDouble(),
                logo.height.toDouble()
            ).toFloat(),
            paint,
        )
        paint.xfermode = xfermode
        canvas.drawBitmap(
            logo,
            width / 2 - logo.width/2f,
            height / 2 - logo.height/2f,
            paint,
        )
        // Cleared so that the circle on the next draw is painted normally.
        paint.xfermode = null
        canvas.restoreToCount(layer)
    }
}
