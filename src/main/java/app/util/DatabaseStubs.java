/*
 * Supplies two database operations that ignore the database passed in: one always fails and one
 * always reports false.
 */
package app.util;

import android.annotation.SuppressLint;

/** Заглушки операций над {@link androidx.sqlite.db.SupportSQLiteDatabase}. */
public final class DatabaseStubs {
    /** Всегда бросает {@link UnsupportedOperationException}. */
    public static void execSqlStub(androidx.sqlite.db.SupportSQLiteDatabase db,
                                   @androidx.annotation.NonNull String sql,
                                   @SuppressLint("ArrayReturn") @androidx.annotation.Nullable Object[] bindArgs) {
        // Thrown for any sql and bindArgs, null bindArgs included, so callers must expect this
        // exception.
        throw new UnsupportedOperationException();
    }

    /** Всегда возвращает false. */
    public static boolean isWalEnabled(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The db argument is not read, so the result is false for every database.
        return false;
    }
}
