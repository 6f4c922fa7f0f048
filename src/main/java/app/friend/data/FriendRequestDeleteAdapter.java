/*
 * Deletes one FriendRequest row by its id; the DAO's delete methods run this statement inside
 * their own transactions.
 */
package app.friend.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldevan.yeyu.room.AppDatabase;

public final class FriendRequestDeleteAdapter extends EntityDeletionOrUpdateAdapter<FriendRequest> {
    public FriendRequestDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `FriendRequests` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement statement, FriendRequest value) {
        // Only the id is bound; a null id binds NULL, and id = NULL matches no row, so nothing is
        // deleted.
        String str = value.getId();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }
}
