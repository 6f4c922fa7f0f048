/*
 * Argument-free callback a listener implements to be told of a new message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

public interface OnNewMsgListener {

    void onNewMsg();

}
