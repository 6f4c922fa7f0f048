// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean;

/** TUIChat's offline push settings; OfflinePushInfoUtils turns them into a V2TIMOfflinePushInfo. */
public class OfflinePushInfo {
    private String title;
    private String description;
    private byte[] extension;
    private String androidOPPOChannelID;
    private boolean disable;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public byte[] getExtension() { return extension; }

    public void setExtension(byte[] extension) { this.extension = extension; }

    public String getAndroidOPPOChannelID() { return androidOPPOChannelID; }

    public void setAndroidOPPOChannelID(String id) { this.androidOPPOChannelID = id; }

    public boolean isDisable() { return disable; }

    public void setDisable(boolean disable) { this.disable = disable; }
}
