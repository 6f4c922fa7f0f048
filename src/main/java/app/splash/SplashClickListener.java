package app.splash;

import android.view.View;

import com.zaldevan.yeyu.ui.SplashActivity;

import launch.DefaultLaunchTarget;
import launch.LaunchTarget;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final LaunchTarget target;

    /**
     * Only a DefaultLaunchTarget can be passed in, but it is stored and forwarded as a
     * LaunchTarget.
     */
    public SplashClickListener(SplashActivity activity, DefaultLaunchTarget target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity activity = this.activity;
        LaunchTarget target = this.target;
        // Every click passes the same activity and target to SplashActivity.start.
        SplashActivity.start(activity, target);
    }
}
