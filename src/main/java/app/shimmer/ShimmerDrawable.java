/*
 * Paints a moving gradient highlight over its bounds using settings from a Shimmer object.
 * updateShader builds a radial or linear gradient, sized from the shimmer's fixed size or from
 * ratios of the bounds. draw rotates that gradient by the tilt and slides it by the animator's
 * fraction, while the animator's update listener invalidates the drawable so each frame redraws. A
 * bounds change rebuilds the shader and may start the animator. Nothing is drawn until shimmer is
 * set and a shader has been built.
 */
package app.shimmer;

import app.util2.UiUtils;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.Shimmer;

public final class ShimmerDrawable extends Drawable {
    public final Paint paint = new Paint();
    /**
     * Same size as getBounds but anchored at 0,0; draw paints this rectangle.
     */
    public final Rect bounds = new Rect();
    /**
     * Reused on every frame rather than allocated per draw.
     */
    public final Matrix matrix = new Matrix();

    public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            invalidateSelf();
        }
    };

    @Nullable
    public Shimmer shimmer;
    @Nullable
    public ValueAnimator animator;

    public ShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // Reports OPAQUE when there is no shimmer or neither clipToChildren nor alphaShimmer is
        // set; otherwise it reports TRANSLUCENT.
        return shimmer == null || !(shimmer.clipToChildren || shimmer.alphaShimmer) ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();
        // Only the size is kept, with the top-left corner moved to the origin.
        this.bounds.set(0, 0, width, height);
        updateShader();
        // The shader is rebuilt for the new size before the animation is allowed to start.
        startShimmer();
    }

    public final void startShimmer() {
        // Starts only an existing animator that has not started yet, and only when autoStart is
        // set and a callback is attached; otherwise nothing happens.
        if (animator != null && !animator.isStarted()) {
            boolean animating = shimmer != null && shimmer.autoStart && getCallback() != null;
            if (animating) {
                animator.start();
            }
        }
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // Empty bounds or a missing shimmer leave any previous shader in place.
        if (boundsWidth == 0 || boundsHeight == 0) {
            return;
        }
        if (shimmer == null) {
            return;
        }

        // A positive fixed size wins; otherwise the size is the ratio times the bounds, rounded,
        // so widthRatio 0.5 on 300 px gives 150.
        int width = shimmer.fixedWidth > 0 ? shimmer.fixedWidth : Math.round(shimmer.widthRatio * boundsWidth);
        int height = shimmer.fixedHeight > 0 ? shimmer.fixedHeight : Math.round(shimmer.heightRatio * boundsHeight);

        Shader shader = null;
        // shape 1 is radial, everything else linear
        if (shimmer.shape == 1) {
            // The radius is the larger side divided by √2: a 100 by 60 gradient gets a radius of
            // about 70.7, centred at 50, 30.
            float radius = (float) (Math.max(width, height) / Math.sqrt(2));
            shader = new RadialGradient(width / 2f, height / 2f, radius,
                    shimmer.colors, shimmer.positions, Shader.TileMode.CLAMP);
        } else {
            // directions 1 and 3 run vertically
            int x = shimmer.direction == 1 || shimmer.direction == 3 ? 0 : width;
            // Directions 1 and 3 run the gradient from (0,0) down to (0,height); every other
            // direction runs across to (width,0).
            int y = shimmer.direction == 1 || shimmer.direction == 3 ? height : 0;

            shader = new LinearGradient(0, 0, x, y, shimmer.colors, shimmer.positions, Shader.TileMode.CLAMP);
        }

        paint.setShader(shader);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        if (shimmer == null || paint.getShader() == null) {
            return;
        }

        // Travel distance grows with the tilt. At tilt 0, the vertical travel is the height and
        // the horizontal travel is the width. At tilt 45, tan is 1, so each distance adds the
        // other side.
        float shimmerLineLength = (float) Math.tan(Math.toRadians(shimmer.tilt))
                * bounds.width() + bounds.height();

        float offsetMag = (float) Math.tan(Math.toRadians(shimmer.tilt))
                * bounds.height() + bounds.width();

        float dx = 0, dy = 0;
        // Without an animator the fraction stays 0, so the band is drawn at its starting offset.
        float value = animator != null ? animator.getAnimatedFraction() : 0f;

        // Direction 2 and the default slide horizontally by offsetMag with their start and end
        // swapped. Directions 3 and 1 slide vertically by shimmerLineLength, also with their start
        // and end swapped.
        switch (shimmer.direction) {
            case 2:
                dx = UiUtils.computeValue(-offsetMag, offsetMag, value, offsetMag);
                break;
            case 3:
                dy = UiUtils.computeValue(-shimmerLineLength, shimmerLineLength, value, shimmerLineLength);
                break;
            case 1:
                dy = UiUtils.computeValue(shimmerLineLength, -shimmerLineLength, value, -shimmerLineLength);
                break;
            default:
                dx = UiUtils.computeValue(offsetMag, -offsetMag, value, -offsetMag);
                break;
        }

        matrix.reset();
        // Rotation about the centre is applied first and translation second, so the slide moves
        // along screen axes rather than tilted ones.
        matrix.setRotate(shimmer.tilt, bounds.width() / 2f, bounds.height() / 2f);
        matrix.postTranslate(dx, dy);
        // The matrix goes on the shader, so the gradient moves while the drawn rectangle stays
        // fixed.
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(bounds, paint);
    }
}
