// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.HashMap;

/** A user's profile. The setters mark the fields that V2TIMManager.setSelfInfo should change. */
public class V2TIMUserFullInfo extends V2TIMUserInfo {
    public static final int V2TIM_GENDER_UNKNOWN = 0;
    public static final int V2TIM_GENDER_MALE = 1;
    public static final int V2TIM_GENDER_FEMALE = 2;
    public static final int V2TIM_FRIEND_ALLOW_ANY = 0;
    public static final int V2TIM_FRIEND_NEED_CONFIRM = 1;
    public static final int V2TIM_FRIEND_DENY_ANY = 2;

    String selfSignature = "";
    int gender;
    int role;
    int level;
    long birthday;
    int allowType = V2TIM_FRIEND_NEED_CONFIRM;
    HashMap<String, byte[]> customInfo = new HashMap<>();

    /** Bits of the fields set through the public setters (see V2TIMManager.setSelfInfo). */
    transient int modified;
    static final int M_NICK = 1, M_FACE = 2, M_SIGNATURE = 4, M_GENDER = 8, M_ROLE = 16, M_LEVEL = 32,
            M_BIRTHDAY = 64, M_ALLOW = 128, M_CUSTOM = 256;

    public String getSelfSignature() { return selfSignature; }

    public int getGender() { return gender; }

    public int getRole() { return role; }

    public int getLevel() { return level; }

    public long getBirthday() { return birthday; }

    public int getAllowType() { return allowType; }

    public HashMap<String, byte[]> getCustomInfo() { return customInfo; }

    public void setNickname(String nickName) { this.nickName = nickName == null ? "" : nickName; modified |= M_NICK; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl == null ? "" : faceUrl; modified |= M_FACE; }

    public void setSelfSignature(String s) { this.selfSignature = s == null ? "" : s; modified |= M_SIGNATURE; }

    public void setGender(int gender) { this.gender = gender; modified |= M_GENDER; }

    public void setRole(int role) { this.role = role; modified |= M_ROLE; }

    public void setLevel(int level) { this.level = level; modified |= M_LEVEL; }

    public void setBirthday(long birthday) { this.birthday = birthday; modified |= M_BIRTHDAY; }

    public void setAllowType(int allowType) { this.allowType = allowType; modified |= M_ALLOW; }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo = customInfo == null ? new HashMap<>() : new HashMap<>(customInfo);
        modified |= M_CUSTOM;
    }

    @Override
    public String toString() { return "V2TIMUserFullInfo{" + userID + ", " + nickName + "}"; }
}
