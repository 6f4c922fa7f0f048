// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    private final String userID;
    private String friendRemark = "";
    private String friendGroup = "";
    private String addWording = "";
    private String addSource = "";
    private int addType = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;

    public V2TIMFriendAddApplication(String userID) { this.userID = userID; }

    public String getUserID() { return userID; }

    public void setFriendRemark(String friendRemark) { this.friendRemark = friendRemark == null ? "" : friendRemark; }

    public String getFriendRemark() { return friendRemark; }

    public void setFriendGroup(String friendGroup) { this.friendGroup = friendGroup == null ? "" : friendGroup; }

    public String getFriendGroup() { return friendGroup; }

    public void setAddWording(String addWording) { this.addWording = addWording == null ? "" : addWording; }

    public String getAddWording() { return addWording; }

    /** A source such as "QRCODE"; stored as "AddSource_Type_QRCODE". */
    public void setAddSource(String addSource) { this.addSource = addSource == null ? "" : addSource; }

    public String getAddSource() { return addSource; }

    public void setAddType(int addType) { this.addType = addType; }

    public int getAddType() { return addType; }
}
