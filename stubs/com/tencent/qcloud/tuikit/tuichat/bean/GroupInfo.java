// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean;

/** A group chat's ChatInfo (type TYPE_GROUP, id = group ID). */
public class GroupInfo extends ChatInfo {
    public GroupInfo() {
        setType(TYPE_GROUP);
    }
}
