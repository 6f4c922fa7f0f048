// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import com.tencent.imsdk.v2.V2TIMGroupApplication;

import java.io.Serializable;

/** A join request with the state this app gave it (APPLIED, ACCEPTED, REFUSED). */
public class GroupApplyInfo implements Serializable {
    public static final int APPLIED = 0;
    public static final int ACCEPTED = 1;
    public static final int REFUSED = -1;

    private final V2TIMGroupApplication groupApplication;
    private int status = APPLIED;

    public GroupApplyInfo(V2TIMGroupApplication application) { this.groupApplication = application; }

    public V2TIMGroupApplication getGroupApplication() { return groupApplication; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public String getFromUser() { return groupApplication == null ? null : groupApplication.getFromUser(); }

    public String getGroupId() { return groupApplication == null ? null : groupApplication.getGroupID(); }
}
