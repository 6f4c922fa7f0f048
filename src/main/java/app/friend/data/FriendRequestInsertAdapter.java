/*
 * Writes a FriendRequest into FriendRequests by binding each of its seven fields to the matching
 * placeholder of an insert that replaces conflicting rows.
 */
package app.friend.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldevan.yeyu.room.AppDatabase;

public final class FriendRequestInsertAdapter extends EntityInsertionAdapter<FriendRequest> {
    public FriendRequestInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR REPLACE overwrites an existing row that conflicts on a unique column, instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `FriendRequests` (`id`,`avatar`,`name`,`message`,`accepted`,`time`,`owner`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, FriendRequest value) {
        // Placeholder numbers follow the column list, from 1 for id through 7 for owner, and null
        // strings bind SQL NULL.
        String str = value.getId();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = value.getAvatar();
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = value.getName();
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = value.getMessage();
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        // The boolean is stored as 1 or 0, and the DAO reads it back as true for any nonzero
        // value.
        statement.bindLong(5, value.getAccepted() ? 1L : 0L);
        statement.bindLong(6, value.getTime());
        String str5 = value.getOwner();
        if (str5 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str5);
        }
    }
}
