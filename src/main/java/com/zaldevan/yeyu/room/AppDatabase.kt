package com.zaldevan.yeyu.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.friend.data.FriendRequest
import app.friend.data.FriendRequestDao

/**
 * The app's Room database; AppDatabase_Impl beside it is its implementation.
 */
@Database(entities = [FriendRequest::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): FriendRequestDao
}
