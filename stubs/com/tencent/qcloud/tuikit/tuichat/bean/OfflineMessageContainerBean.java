// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean;

/** The JSON root of an offline push extension. */
public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
