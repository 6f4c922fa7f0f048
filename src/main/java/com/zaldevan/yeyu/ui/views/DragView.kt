/*
 * Draws a filled white curve that follows the finger during a drag, and on release fires a left or
 * right callback if the drag ended well above the view. The path is rebuilt on each move and
 * cleared on release.
 */
package com.zaldevan.yeyu.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class DragView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        .also {
            it.color = Color.parseColor("#FFFFFFFF")
            it.style = Paint.Style.FILL_AND_STROKE
        }

    private val path = Path()

    var preLeftCallback : () -> Unit = {}

    var leftCallback : () -> Unit = {}

    var preRightCallback : () -> Unit = {}

    var rightCallback : () -> Unit = {}

    var todo : () -> Unit = {}

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) { }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Claiming the down event makes the view receive the rest of the gesture.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                path.reset()
                path.moveTo(0f, height.toFloat())
                // The curve spans the bottom edge, with its control point at half the touch
                // coordinates; a touch at (200, 300) puts the control point at (100, 150).
                path.quadTo(event.x / 2f, event.y / 2f, width.toFloat(), height.toFloat())
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                path.reset()
                invalidate()

                // Fires only when the finger lifts more than two thirds of the view's height above
                // its top: with a height of 600, y must be below -400, and the x half then picks
                // the side.
                if (event.y < -height * 2 / 3f) {
                    if (event.x < width / 2f) {
                        leftCallback()
                    } else {
                        rightCallback()
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
