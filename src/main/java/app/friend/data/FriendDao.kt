/*
 * Declares a Room DAO interface that has no queries or operations.
 */
package app.friend.data

import androidx.room.Dao

@Dao
interface FriendDao
