/*
 * Draws a vertical index strip of the entries in EmojiTable.symbols and turns touches on it into
 * entry selections. onSizeChanged sets itemHeight, which both onDraw (row spacing) and
 * onTouchEvent (Y-to-row mapping) rely on. A press or drag rebuilds circlePath around the finger
 * and reports the entry under it through letterCallback. Lifting the finger clears the circle and
 * fires releaseCallback.
 */
package com.zaldevan.yeyu.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.toColorInt
import app.chat.EmojiTable
import app.ui.StreamUtils

class IndexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * The color of this shared paint changes between draw steps, so each draw call sets its color
     * first.
     */
    val paint: Paint
    val fontMetrics: Paint.FontMetrics
    val textBounds: Rect
    var itemHeight = 0
    var releaseCallback: () -> Unit = {}
    /**
     * Gets the selected entry, with false on the initial press and true while dragging.
     */
    var letterCallback: (Char, Boolean) -> Unit = { _, _ -> }
    /**
     * Rebuilt on each press or move and reset on lift, so between gestures it draws nothing.
     */
    val circlePath = Path()
    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#AB47BC".toColorInt()
            textSize = StreamUtils.dp(10f)
        }
        fontMetrics = paint.getFontMetrics()
        textBounds = Rect()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.setColor(Color.parseColor("#889E9E9E"));
        canvas.drawPath(circlePath, paint);
        paint.color = "#EC407A".toColorInt();
        // A fixed accent circle of radius 6dp centered on the first row, behind the white first
        // entry.
        canvas.drawCircle(width / 2f, 0 * itemHeight + (StreamUtils.dp(12f) - fontMetrics.bottom - fontMetrics.top) / 2, StreamUtils.dp(6f), paint);
        // Starts at the text height, since ascent is negative, then moves down by itemHeight for
        // each entry.
        var baseline = fontMetrics.bottom - fontMetrics.top
        for (i in EmojiTable.symbols) {
            // the first entry is drawn in white, all others in black
            if (EmojiTable.symbols.indexOf(i) == 0) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.BLACK);
            }
            paint.getTextBounds(i.toString(), 0, 1, textBounds);
            // Centers each glyph horizontally using its measured bounds width.
            canvas.drawText(i.toString(), width / 2f - textBounds.width() / 2, baseline, paint);
            baseline += itemHeight;
        }
    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer division happens before the minus one, so a height of 260 with 26 entries gives
        // 10 - 1 = 9 pixels per row.
        itemHeight = h / EmojiTable.symbols.size-1
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                circlePath.reset();
                circlePath.addCircle(width / 2f, event.getY(), StreamUtils.dp(6f), Path.Direction.CW);
                invalidate();
                // Truncates to a row index, so y = 40 with itemHeight 9 gives 4. The next line
                // clamps touches above or below the strip to the first or last entry.
                val position = (event.getY() / itemHeight).toInt();
                letterCallback.invoke(EmojiTable.symbols[if (position >= EmojiTable.symbols.size) EmojiTable.symbols.lastIndex else if (position > 0) position else 0], false);
                // Returning true claims the gesture, so the later MOVE and UP events reach this
                // view.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                circlePath.reset();
                circlePath.addCircle(width / 2f, event.getY(), StreamUtils.dp(6f), Path.Direction.CW);
                invalidate();
                val position = (event.getY() / itemHeight).toInt();
                letterCallback.invoke(EmojiTable.symbols[if (position >= EmojiTable.symbols.size) EmojiTable.symbols.lastIndex else if (position > 0) position else 0], true);
            }

            MotionEvent.ACTION_UP -> {
                circlePath.reset();
                invalidate();
                releaseCallback.invoke();
            }
        }
        // MOVE and UP results come from the base View handler.
        return super.onTouchEvent(event)
    }
}
