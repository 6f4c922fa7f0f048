/*
 * Fills the account-switch screen's name label and avatar from a user record when run, queuing an
 * image load that draws the user's head image into the screen's image view.
 */
package app.settings;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import com.zaldevan.yeyu.MyApplication;
import com.zaldevan.yeyu.entities.RespUser;
import com.zaldevan.yeyu.ui.settings.SwitchAccountNewActivity;

public final class UserHeadLoader implements Runnable {

    public final SwitchAccountNewActivity activity;
    public final RespUser user;

    @Override
    public final void run() {
        SwitchAccountNewActivity activity = this.activity;
        RespUser user = this.user;
        activity.getBinding().tvName.setText(user.getNam());
        ImageView ivHead = activity.getBinding().imageView;
        // The request is built with the application context rather than the activity.
        MyApplication app = MyApplication.Companion.getApp();
        // the avatar is cropped to a circle
        ImageRequest request = new ImageRequest.Builder(app)
                .data(user.getHeadUrl())
                .transformations(new CircleCropTransformation())
                .target(ivHead)
                .build();
        // enqueue returns at once; the image appears later, when Coil finishes loading it.
        Coil.imageLoader(app).enqueue(request);
    }

    public UserHeadLoader(SwitchAccountNewActivity activity, RespUser user) {
        this.activity = activity;
        this.user = user;
    }
}
