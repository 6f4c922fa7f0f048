// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** Kept on the message only; nothing is pushed. */
public class V2TIMOfflinePushInfo implements Serializable {
    private String title;
    private String desc;
    private byte[] ext;
    private String androidOPPOChannelID;
    private boolean disablePush;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public byte[] getExt() { return ext; }

    public void setExt(byte[] ext) { this.ext = ext; }

    public void setAndroidOPPOChannelID(String id) { this.androidOPPOChannelID = id; }

    public String getAndroidOPPOChannelID() { return androidOPPOChannelID; }

    public void disablePush(boolean disable) { this.disablePush = disable; }

    public boolean isDisablePush() { return disablePush; }
}
