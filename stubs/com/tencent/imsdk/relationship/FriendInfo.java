// Stand-in for the Tencent IM SDK (com.tencent.imsdk.relationship), which is not shipped here.
package com.tencent.imsdk.relationship;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The friend-list entry behind V2TIMFriendInfo (held in its private field "friendInfo"). */
public class FriendInfo implements Serializable {
    private String userID = "";
    private String remark = "";
    private String addSource = "";
    private String addWording = "";
    private long addTime;
    private List<String> groupNames = new ArrayList<>();

    public String getUserID() { return userID; }

    public void setUserID(String userID) { this.userID = userID == null ? "" : userID; }

    public String getRemark() { return remark; }

    public void setRemark(String remark) { this.remark = remark == null ? "" : remark; }

    /** "AddSource_Type_" followed by the source the adder gave, e.g. "AddSource_Type_QRCODE". */
    public String getAddSource() { return addSource; }

    public void setAddSource(String addSource) { this.addSource = addSource == null ? "" : addSource; }

    public String getAddWording() { return addWording; }

    public void setAddWording(String addWording) { this.addWording = addWording == null ? "" : addWording; }

    /** Seconds since the epoch. */
    public long getAddTime() { return addTime; }

    public void setAddTime(long addTime) { this.addTime = addTime; }

    public List<String> getGroupNames() { return groupNames; }

    public void setGroupNames(List<String> groupNames) { this.groupNames = groupNames == null ? new ArrayList<>() : groupNames; }
}
