// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_NAME = 1;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION = 2;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION = 3;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL = 4;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_OWNER = 5;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_CUSTOM = 6;
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_SHUT_UP_ALL = 8;

    private final int type;
    private final String key;
    private final String value;
    private final boolean boolValue;

    V2TIMGroupChangeInfo(int type, String key, String value, boolean boolValue) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.boolValue = boolValue;
    }

    public int getType() { return type; }

    /** The custom-info key for V2TIM_GROUP_INFO_CHANGE_TYPE_CUSTOM, otherwise null. */
    public String getKey() { return key; }

    public String getValue() { return value; }

    public boolean getBoolValue() { return boolValue; }
}
