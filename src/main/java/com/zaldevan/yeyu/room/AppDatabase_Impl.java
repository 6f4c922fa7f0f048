/*
 * Supplies the Room database behind a single table, FriendRequests, at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, validates and opens that
 * table, then passes the resulting callback to the configured SQLite open-helper factory. The
 * invalidation tracker watches the same table, clearAllTables empties it, and dao lazily builds
 * one FriendRequestDaoImpl that every caller shares. No type converters, auto-migration specs or
 * auto-migrations are declared.
 */
package com.zaldevan.yeyu.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.friend.data.FriendRequestDao;
import app.friend.data.FriendRequestDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO published inside dao()'s synchronized block is seen fully built by
  // threads reading it on the unlocked fast path.
  public volatile FriendRequestDaoImpl _friendRequestDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration
       configuration) {
    // The 1 given to the delegate is the schema version, and the two strings after the delegate
    // are the identity hashes the helper compares with room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the primary key, so each request id occurs at most once; avatar, name and message
        // may be null, while accepted, time and owner may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FriendRequests` (`id` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `message` TEXT, `accepted` INTEGER NOT NULL, `time` INTEGER NOT NULL, `owner` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FriendRequests_time` ON `FriendRequests` (`time`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, and the same string is passed to RoomOpenHelper as the
        // expected hash, so a schema change needs both updated together or the stored and expected
        // hashes differ.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2d62d9333c7148a5551b8cc634ffe41')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped, and registered callbacks are then told that a
        // destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `FriendRequests`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker set up before user callbacks run, so
        // those callbacks already see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The Column arguments are name, SQL type, not-null flag and primary-key position, so id
        // alone has position 1 and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsFriendRequests = new HashMap<String, TableInfo.Column>(7);
        _columnsFriendRequests.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRequests.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRequests.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRequests.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRequests.put("accepted", new TableInfo.Column("accepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRequests.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRequests.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendRequests = new HashSet<TableInfo.Index>(1);
        _indicesFriendRequests.add(new TableInfo.Index("index_FriendRequests_time", false, Arrays.asList("time")));
        final TableInfo _infoFriendRequests = new TableInfo("FriendRequests", _columnsFriendRequests, _foreignKeysFriendRequests, _indicesFriendRequests);
        // Any difference from the live table in columns, foreign keys or indices fails validation,
        // and the message prints both the expected and the found shape so the mismatch can be
        // located.
        final TableInfo _existingFriendRequests = TableInfo.read(db, "FriendRequests");
        if (!_infoFriendRequests.equals(_existingFriendRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendRequests(com.zaldevan.yeyu.room.FriendRequest).\n"
                  + " Expected:\n" + _infoFriendRequests + "\n"
                  + " Found:\n" + _existingFriendRequests);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    },
    "b2d62d9333c7148a5551b8cc634ffe41", "fc14677cf3c90c568bbf1014091af440");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only FriendRequests is tracked, and with no shadow tables or views, only changes to that
    // table notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FriendRequests");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, the checkpoint and VACUUM all block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FriendRequests`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete failed: the full WAL checkpoint writes logged pages back into
      // the main file before VACUUM compacts it, and VACUUM is skipped while an outer transaction
      // is still open, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is mapped to an empty list, so it needs no type converters.
    _typeConvertersMap.put(FriendRequestDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, so the list is empty whatever specs map is passed.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public FriendRequestDao dao() {
    // Double-checked locking: the unlocked read returns the cached DAO quickly, and the second
    // check inside the lock stops two racing threads from each creating an instance.
    if (_friendRequestDao != null) {
      return _friendRequestDao;
    } else {
      synchronized(this) {
        if(_friendRequestDao == null) {
          _friendRequestDao = new FriendRequestDaoImpl(this);
        }
        return _friendRequestDao;
      }
    }
  }
}
