/*
 * Provides Kodein bindings for a single Room database file and the FriendRequestDao taken from it.
 */
package com.zaldevan.yeyu.kodein

import android.content.Context
import androidx.room.Room
import app.friend.data.FriendRequestDao
import com.zaldevan.yeyu.room.AppDatabase
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val databaseModule = DI.Module("DatabaseModule") {
    bind<AppDatabase>() with singleton {
        val context = instance<Context>()
        Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "appDatabase.db"
        ).build()
    }
    // Each request for the DAO reuses the AppDatabase singleton, so all DAO callers share one
    // database.
    bind<FriendRequestDao>() with singleton { instance<AppDatabase>().dao() }
}
