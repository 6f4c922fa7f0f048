// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/** A text message. */
public class TextMessageBean extends TUIMessageBean {
    private transient String text = "";

    public String getText() { return text; }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        text = message != null && message.getTextElem() != null && message.getTextElem().getText() != null
                ? message.getTextElem().getText() : "";
    }

    @Override
    public String onGetDisplayString() { return text; }
}
