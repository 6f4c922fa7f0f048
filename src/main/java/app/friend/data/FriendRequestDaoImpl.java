/*
 * Stores, removes and reads friend request rows in the FriendRequests table through Room. Writes
 * go through the two adapters, each inside its own transaction, so a failure leaves the table
 * unchanged. Reads turn every cursor row back into a FriendRequest, in the same seven-column order
 * the insert adapter writes. The query method returns a Flow that re-runs its select whenever the
 * table changes, while the page method runs one blocking select. All methods and both adapters
 * share the database passed to the constructor.
 */
package app.friend.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zaldevan.yeyu.room.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class FriendRequestDaoImpl implements FriendRequestDao {
    public final RoomDatabase database;
    public final FriendRequestDeleteAdapter deleteAdapter;
    public final FriendRequestInsertAdapter insertAdapter;

    public FriendRequestDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new FriendRequestInsertAdapter(appDatabase);
        this.deleteAdapter = new FriendRequestDeleteAdapter(appDatabase);
    }

    @Override
    public void insertRequest(final FriendRequest request) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(request);
            // Marking success inside the try is what makes endTransaction commit; if insert
            // throws, this line is skipped and endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteRequest(final FriendRequest request) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(request);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteRequests(final List<FriendRequest> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All deletions share one transaction, so on an exception none of them is kept; an
            // empty list runs no statement and commits nothing.
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flow<List<FriendRequest>> query(final String owner) {
        // The query has one argument slot; it is taken from Room's pool and must be released once
        // nothing uses it any more.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM FriendRequests WHERE owner=? order by time desc", 1);
        // A null owner binds SQL NULL, and since owner=NULL is never true, the result is then an
        // empty list.
        if (owner == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, owner);
        }
        // The Flow runs the callable again each time the FriendRequests table is invalidated,
        // emitting a fresh list; false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"FriendRequests"}, new Callable<List<FriendRequest>>() {
            @Override // java.util.concurrent.Callable
            public List<FriendRequest> call() {
                Cursor cursorQuery = DBUtil.query(FriendRequestDaoImpl.this.database, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avatar");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "message");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "accepted");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "owner");
                    // The list is sized from the row count so it does not grow while filling, and
                    // rows arrive newest first because of the ORDER BY.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Arguments follow the order id, avatar, name, message, accepted, time,
                        // owner; accepted becomes true for any nonzero stored integer, and only
                        // the string columns are checked for NULL.
                        arrayList.add(new FriendRequest(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getInt(columnIndexOrThrow5) != 0, cursorQuery.getLong(columnIndexOrThrow6), cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            // The bound query is reused on every re-run of call, so it goes back to the pool only
            // when this callable is garbage collected.
            @Override // java.lang.Object
            public final void finalize() {
                roomSQLiteQueryAcquire.release();
            }
        });
    }

    @Override
    public ArrayList<FriendRequest> getRequestsPage(String user) {
        // LIMIT 19, 20 means skip 19 rows and return at most 20: with 50 matching rows this gives
        // rows 20 through 39 by newest time, and with 19 or fewer it gives an empty list.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM FriendRequests WHERE owner=? ORDER BY time DESC LIMIT 19, 20", 1);
        if (user == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, user);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avatar");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "message");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "accepted");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "owner");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(new FriendRequest(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getInt(columnIndexOrThrow5) != 0, cursorQuery.getLong(columnIndexOrThrow6), cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            // This query runs once, unlike the Flow one, so it is released here together with the
            // cursor.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}
