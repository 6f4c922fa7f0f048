// Stand-in for the Tencent IM SDK (com.tencent.imsdk.group), which is not shipped here.
package com.tencent.imsdk.group;

/** Member role values, the same as V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_*. */
public class GroupMemberInfo {
    public static final int MEMBER_ROLE_MEMBER = 200;
    public static final int MEMBER_ROLE_ADMINISTRATOR = 300;
    public static final int MEMBER_ROLE_OWNER = 400;
}
