// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

/** TUIChat settings. GeneralConfig's user nickname / face URL default to the logged-in user's IM profile. */
public final class TUIChatConfigs {
    private static final TUIChatConfigs CONFIGS = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    private TUIChatConfigs() {}

    public static TUIChatConfigs getConfigs() { return CONFIGS; }

    public GeneralConfig getGeneralConfig() { return generalConfig; }

    public static final class GeneralConfig {
        private String userNickname;
        private String userFaceUrl;

        public String getUserNickname() {
            if (userNickname != null) return userNickname;
            V2TIMUserFullInfo me = self();
            return me == null ? "" : me.getNickName();
        }

        public void setUserNickname(String userNickname) { this.userNickname = userNickname; }

        public String getUserFaceUrl() {
            if (userFaceUrl != null) return userFaceUrl;
            V2TIMUserFullInfo me = self();
            return me == null ? "" : me.getFaceUrl();
        }

        public void setUserFaceUrl(String userFaceUrl) { this.userFaceUrl = userFaceUrl; }

        private static V2TIMUserFullInfo self() {
            String id = V2TIMManager.getInstance().getLoginUser();
            return id == null ? null : V2TIMManager.getPeerProfile(id);
        }
    }
}
