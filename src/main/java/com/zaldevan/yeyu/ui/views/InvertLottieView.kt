/*
 * Plays a Lottie animation mirrored left to right by flipping the canvas before the normal draw.
 */
package com.zaldevan.yeyu.ui.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView

class InvertLottieView @JvmOverloads constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int = 0): LottieAnimationView(context, attributes, defStyleAttr) {
    override fun onDraw(canvas: Canvas?) {
        // Scales X by -1 around the view center, so drawing stays in bounds.
        canvas?.scale(-1f, 1f, width / 2f, height / 2f)
        super.onDraw(canvas)
    }

}
