/*
 * Callback reporting that a load of more messages finished, with last message and increment.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface OnLoadMoreMsgListener {
    void onLoadMoreMsgCompleted(TUIMessageBean lastMessage, int sizeIncrement);
}
