/*
 * Turns a quick single-finger tap on the view into a camera focus-and-metering request at the
 * tapped point, while passing every event to the scale gesture detector and returning its result.
 * A down event stores the position and time in the scanner's fields, move events decide whether
 * the finger stayed near that point, and the up event acts on both. The scanner object holds this
 * tap state between calls.
 */
package app.click;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;

import com.google.zxing.common.detector.MathUtils;
import com.king.zxing.OooO0O0_2;

import app.logging.DebugLog;

public final class FocusTouchListener implements View.OnTouchListener {
    public final OooO0O0_2 scanner;
    public final ScaleGestureDetector scaleDetector;

    public FocusTouchListener(OooO0O0_2 scanner, ScaleGestureDetector scaleDetector) {
        this.scanner = scanner;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        // Only single-pointer events are checked for taps; multi-touch events go straight to the
        // scale detector, so a pinch never triggers focus.
        if (pointerCount == 1) {
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        OooO0O0_2 scanner = this.scanner;
                        float distance = MathUtils.distance(scanner.OooOo00, scanner.OooOo0, motionEvent.getX(), motionEvent.getY());
                        boolean withinTapSlop = true;
                        // Each move measures from the down point, so the flag can turn false and
                        // then true again: down at (100,100) and a move to (110,115) gives about
                        // 18.0, still a tap, while a move to (100,125) gives 25.0 and cancels it.
                        if (!(distance < 20.0f)) {
                            withinTapSlop = false;
                        }
                        scanner.OooOOoo = withinTapSlop;
                    }
                } else if (this.scanner.OooOOoo && this.scanner.OooOOo + 150 > System.currentTimeMillis()) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    if (scanner.OooO0o != null) {
                        DebugLog.debug("startFocusAndMetering:" + x + "," + y);
                        scanner.OooO0o.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(scanner.OooO0Oo.getMeteringPointFactory().createPoint(x, y)).build());
                        return scaleDetector.onTouchEvent(motionEvent);
                    }
                    return scaleDetector.onTouchEvent(motionEvent);
                }
            } else {
                // Down event: records where and when the touch began and assumes a tap until a
                // move says otherwise.
                scanner.OooOOoo = true;
                scanner.OooOo00 = motionEvent.getX();
                scanner.OooOo0 = motionEvent.getY();
                scanner.OooOOo = System.currentTimeMillis();
            }
        }
        return scaleDetector.onTouchEvent(motionEvent);
    }
}
