/*
 * Defines a Room row for one friend request, stored in FriendRequests and indexed on time to
 * support owner-scoped newest-first sorting.
 */
package app.friend.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["time"])], tableName = "FriendRequests")
data class FriendRequest(
    @PrimaryKey val id: String,
    val avatar: String?,
    val name: String?,
    val message: String?,
    val accepted: Boolean,
    val time: Long,
    val owner: String
)
