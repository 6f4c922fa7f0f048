/*
 * Click listener that forwards its SplashActivity and a ReceiveChannel of Unit to
 * SplashActivity.Companion.start. Both are fixed at construction, so every click passes the same
 * pair.
 */
package app.splash;

import android.view.View;

import com.zaldevan.yeyu.ui.SplashActivity;

import kotlin.Unit;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final ReceiveChannel<Unit> target;

    /**
     * The splash countdown's ticker; a click ends the countdown at once.
     */
    public SplashClickListener(SplashActivity activity, ReceiveChannel<Unit> target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity activity = this.activity;
        ReceiveChannel<Unit> target = this.target;
        // Kotlin companion functions are reached from Java through the Companion field.
        SplashActivity.Companion.start(activity, target);
    }
}
