package group

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

// Orders members by role, highest role first.
class MemberRoleComparator : Comparator<V2TIMGroupMemberFullInfo> {

  override fun compare(
    item1: V2TIMGroupMemberFullInfo,
    item2: V2TIMGroupMemberFullInfo
  ): Int {
    // The arguments are swapped, so larger role values sort first.
    return item2.role.compareTo(item1.role)
  }
}
