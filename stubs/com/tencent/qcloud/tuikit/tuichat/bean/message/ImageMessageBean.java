// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/** An image message; the image is the local file the IM stand-in keeps for it. */
public class ImageMessageBean extends TUIMessageBean {
    private transient String path;

    public String getPath() { return path; }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        path = message != null && message.getImageElem() != null ? message.getImageElem().getPath() : null;
    }

    @Override
    public String onGetDisplayString() { return "[图片]"; }
}
