// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIViews;

import java.io.File;

/** An image message's bubble: the local image file. */
public class ImageMessageHolder extends MessageContentHolder {
    public final ImageView contentImage;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        contentImage = new ImageView(itemView.getContext());
        contentImage.setAdjustViewBounds(true);
        contentImage.setMaxWidth(TUIViews.dp(itemView.getContext(), 160));
        contentImage.setMaxHeight(TUIViews.dp(itemView.getContext(), 160));
        contentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        msgContentFrame.addView(contentImage);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgContentFrame.setBackgroundColor(Color.TRANSPARENT);
        String path = msg instanceof ImageMessageBean ? ((ImageMessageBean) msg).getPath() : null;
        // A missing or absent local file leaves the image blank in this stub, whereas TUIKit's
        // ImageMessageHolder downloads the image from the server when it is not stored locally.
        if (path != null && new File(path).exists()) {
            contentImage.setImageURI(Uri.fromFile(new File(path)));
        } else {
            contentImage.setImageDrawable(null);
        }
        contentImage.setContentDescription(msg.getExtra());
    }
}
