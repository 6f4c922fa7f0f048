package app.settings;

import android.graphics.Bitmap;
import android.widget.ImageView;

import bitmap.HeadTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zaldevan.yeyu.MyApplication;
import com.zaldevan.yeyu.entities.RespUser;
import com.zaldevan.yeyu.ui.settings.SwitchAccountNewActivity;

/**
 * Fills in the account name and avatar of the switch-account screen. It touches views, so it must
 * run on the main thread.
 */
public final class UserHeadLoader implements Runnable {

    public final SwitchAccountNewActivity activity;
    public final RespUser user;

    @Override
    public final void run() {
        SwitchAccountNewActivity activity = this.activity;
        RespUser user = this.user;
        activity.getBinding().tvName.setText(user.getNam());
        ImageView ivHead = activity.getBinding().ivHead;
        // The request uses the application context, so it is not tied to the activity's lifecycle.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(MyApplication.AppHolder.getApp()).asBitmap().load(user.getHeadUrl());
        HeadTransformation headTransformation = new HeadTransformation();
        // the transformation is applied as required
        requestBuilder.apply(new RequestOptions().transform(headTransformation)).into(ivHead);
    }

    public UserHeadLoader(SwitchAccountNewActivity activity, RespUser user) {
        this.activity = activity;
        this.user = user;
    }
}
