/*
 * Gives Room access to FriendRequests rows. Inserts replace any row with the same id, and deletes
 * match rows by primary key. Both reads filter by owner and sort by time, newest first.
 */
package app.friend.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FriendRequestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRequest(request: FriendRequest)

    /**
     * In SQLite, LIMIT 19, 20 means offset 19 and count 20. It skips the owner's 19 newest rows
     * and returns up to the next 20.
     */
    @Query("SELECT * FROM FriendRequests WHERE owner=:owner ORDER BY time DESC LIMIT 19, 20" )
    fun getRequestsPage(owner: String): ArrayList<FriendRequest>

    /**
     * The Flow emits again whenever Room sees the table change.
     */
    @Query("SELECT * FROM FriendRequests WHERE owner=:owner order by time desc")
    fun query(owner: String): Flow<List<FriendRequest>>

    @Delete
    fun deleteRequest(request: FriendRequest)

    @Delete
    fun deleteRequests(requests: List<FriendRequest>)
}
