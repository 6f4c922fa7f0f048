/*
 * Writes stat fields into a session's reporter and keeps a small persisted queue of pending sub
 * stat records that background threads send and remove. The record helpers are static and return
 * early on a null session. On the sub stat path, the stat name is formatted into an id and queued
 * through RecordPref. A PendingSubmitTask thread then sends that id and afterwards drains older
 * queued ids. A successful send removes every queued record carrying that name, and the RecordPref
 * class lock guards every queue read and write.
 */
package stat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import config.GlobalConfig;
import app.secureprefs.IntentFactory;
import prefs.PrefStore;
import request.BaseRequest;
import session.StatSession;
import submit.AlternateStatRequest;
import submit.DefaultStatRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;

/**
 * Records stat fields through the stat reporter and persists pending sub stat records.
 */
public final class StatUtils {

    /**
     * Persists the formatted stat for the given key as a pending record.
     */
    public static synchronized void recordActivityStat(Activity activity, StatSession fields, String key, String value) {
        // A null activity or session is a no-op. Any throwable from formatting or storing is
        // logged and swallowed, so callers never see a failure.
        if (activity == null || fields == null) {
            return;
        }
        try {
            // The formatted id becomes the record's name and value becomes its map key.
            // appendRecord drops the call on an empty id and substitutes a random UUID for an
            // empty value.
            String eventId = fields.statReporter.formatStat(key);
            RecordPref.appendRecord(activity, eventId, value);
        } catch (Throwable e) {
            IntentFactory.logError(e);
        }
    }

    /**
     * Stores a biz stat field.
     */
    public static void recordBiz(StatSession fields, String value) {
        if (fields == null) {
            return;
        }
        fields.statReporter.putValue("biz", value);
    }

    /**
     * Stores a sub stat field.
     */
    public static synchronized void recordSubStat(Context context, StatSession fields, String key, String value) {
        // Unlike the other record methods, this one also needs a context, because dispatch
        // persists a record and starts a sending thread.
        if (context == null || fields == null) {
            return;
        }
        SubStat.dispatchSubStat(context, fields.statReporter, key, value);
    }

    /**
     * Stores an exception class stat field.
     */
    public static void recordExceptionName(StatSession fields, String key, Throwable throwable) {
        if (fields == null) {
            return;
        }
        StatReporter reporter = fields.statReporter;
        // throwable must be non-null, since getClass() on null throws a NullPointerException that
        // is not caught here.
        String exceptionName = throwable.getClass().getSimpleName();
        String exceptionResult = StatReporter.describeThrowable(throwable);
        // The simple class name, for example IOException for java.io.IOException, becomes the
        // second entry part and the described throwable the third.
        reporter.putEntry(key, exceptionName, exceptionResult);
    }

    /**
     * Stores a throwable stat field.
     */
    public static void recordError(StatSession fields, String key, String detail, Throwable throwable) {
        if (fields == null) {
            return;
        }
        StatReporter reporter = fields.statReporter;
        String exceptionResult = StatReporter.describeThrowable(throwable);
        reporter.putEntry(key, detail, exceptionResult);
    }

    /**
     * Stores key/value stat field.
     */
    public static void recordPair(StatSession fields, String key, String first, String second) {
        if (fields == null) {
            return;
        }
        StatReporter reporter = fields.statReporter;
        // Both parts are joined with a pipe, so a and b give a|b; a null part appears as the text
        // null.
        reporter.putValue(key, first + "|" + second);
    }

    /**
     * Stores a biz stat with throwable context.
     */
    public static void recordBizError(StatSession fields, String value, Throwable throwable, String message) {
        if (fields == null) {
            return;
        }
        StatReporter reporter = fields.statReporter;
        String exceptionResult = StatReporter.describeThrowable(throwable);
        reporter.putEntry("biz", value, androidx.camera.core.impl.utils.OooO00o_2.OooO0O0(message, ": ", exceptionResult));
    }

    /**
     * Stores a raw stat field.
     */
    public static void recordRaw(StatSession fields, String key, String first, String second) {
        if (fields == null) {
            return;
        }
        fields.statReporter.putEntry(key, first, second);
    }

    /**
     * Persists pending stat records as a JSON list.
     */
    public static final class RecordPref {

        /**
         * One preference key holds the whole queue, so every save rewrites the full list.
         */
        private static final String KEY = "alipay_cashier_statistic_record";

        /**
         * Stores key/value stat field.
         */
        public static synchronized void appendRecord(Context context, String name, String values) {
            IntentFactory.logDebug("RecordPref", "stat append " + values + " , " + name);
            if (context == null || TextUtils.isEmpty(name)) {
                return;
            }
            // An empty value is replaced by a random UUID, so records appended without a value
            // each get their own key instead of overwriting one another.
            if (TextUtils.isEmpty(values)) {
                values = UUID.randomUUID().toString();
            }
            RecordList records = loadRecords(context);
            // Size cap: with 21 or more stored entries, the whole queue is dropped before adding.
            // A queue of 20 grows to 21, and the next append clears it down to 1.
            if (records.entries.size() > 20) {
                records.entries.clear();
            }
            // Value is the map key and name the map value, so appending an existing value replaces
            // its name but keeps its original position in iteration order.
            records.entries.put(values, name);
            saveRecords(context, records);
        }

        /**
         * Removes records matching a finished sub stat request.
         *
         * @param context context used for storage access
         * @param name stat request to remove
         */
        public static synchronized void removeRecord(Context context, String name) {
            String sn = "RecordPref";
            IntentFactory.logDebug(sn, "stat remove " + name);
            if (context == null || TextUtils.isEmpty(name)) {
                return;
            }
            RecordList records = loadRecords(context);
            if (records.entries.isEmpty()) {
                return;
            }
            try {
                // Matching keys are collected first and removed afterwards, because removing from
                // the map while iterating its entry set would throw
                // ConcurrentModificationException.
                ArrayList<String> keys = new ArrayList<String>();
                for (Map.Entry<String, String> entry : records.entries.entrySet()) {
                    // Matching is on the stored name, so every queued record with that name is
                    // removed, not only the oldest one.
                    if (name.equals(entry.getValue())) {
                        keys.add(entry.getKey());
                    }
                }
                for (String key : keys) {
                    records.entries.remove(key);
                }
                saveRecords(context, records);
                keys.size();
            } catch (Throwable e) {
                IntentFactory.logError(e);
                records.entries.size();
                // Reset the stored list after a failure.
                saveRecords(context, new RecordList());
            }
        }

        /**
         * Reads the stored record list.
         */
        public static synchronized RecordList loadRecords(Context context) {
            try {
                // A missing or empty stored string yields an empty list, and any read or parse
                // failure is logged and also yields an empty list, so callers never receive null.
                String recordStr = PrefStore.getString(context, null, KEY, null);
                if (TextUtils.isEmpty(recordStr)) {
                    return new RecordList();
                }
                return new RecordList(recordStr);
            } catch (Throwable e) {
                IntentFactory.logError(e);
                return new RecordList();
            }
        }

        /**
         * Stores the record list.
         */
        public static synchronized void saveRecords(Context context, RecordList records) {
            try {
                // A failure here is logged and not rethrown, so callers cannot tell whether the
                // queue was saved.
                PrefStore.putString(context, null, KEY, records.toJson());
            } catch (Throwable e) {
                IntentFactory.logError(e);
            }
        }

        /**
         * In-memory queue of value to stat name. The LinkedHashMap keeps insertion order, so the
         * first entry is the oldest, which PendingSubmitTask peeks.
         */
        public static final class RecordList {
            public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();

            public RecordList() {
            }

            /**
             * Parses a JSON array of two-element arrays; for example [["v1","n1"],["v2","n2"]]
             * gives v1 mapped to n1, then v2 to n2.
             */
            public RecordList(String input) {
                try {
                    JSONArray jsonArray = new JSONArray(input);
                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONArray entry = jsonArray.getJSONArray(index);
                        // A malformed element stops parsing, but entries read before it are kept.
                        entries.put(entry.getString(0), entry.getString(1));
                    }
                } catch (Throwable e) {
                    IntentFactory.logError(e);
                }
            }

            /**
             * Serializes record entries as JSON string.
             */
            public final String toJson() {
                // Writes the same pair layout the string constructor reads. On failure the result
                // is an empty JSON array, which loads back as an empty list.
                try {
                    JSONArray jsonArr = new JSONArray();
                    for (Map.Entry<String, String> entry : entries.entrySet()) {
                        JSONArray entryArr = new JSONArray();
                        entryArr.put(entry.getKey()).put(entry.getValue());
                        jsonArr.put(entryArr);
                    }
                    return jsonArr.toString();
                } catch (Throwable e) {
                    IntentFactory.logError(e);
                    return new JSONArray().toString();
                }
            }
        }
    }

    /**
     * Sends sub stat requests and dispatches pending records.
     */
    public static final class SubStat {

        /**
         * Only sendSubStat takes this lock, so at most one sendSubStat call runs at a time across
         * all threads.
         */
        private static final Object SEND_LOCK = new Object();

        /**
         * Stores stat field and starts background delivery of pending records.
         */
        public static void dispatchSubStat(Context context, StatReporter reporter, String statName, String value) {
            synchronized (SubStat.class) {
                // A null context, reporter or name returns before anything is formatted, queued or
                // started.
                if (context == null || reporter == null || statName == null) {
                    return;
                }
                // Persist the formatted stat, then send it and any queued records on a background thread.
                String reqId = reporter.formatStat(statName);
                synchronized (SubStat.class) {
                    // An empty id is not queued, yet a thread still starts; PendingSubmitTask then
                    // skips the direct send and only drains the queue.
                    if (!TextUtils.isEmpty(reqId)) {
                        RecordPref.appendRecord(context, reqId, value);
                    }
                    // One new thread per dispatch. It sends this id first, and only if that
                    // succeeds it sends up to four queued ids, oldest first, stopping at the first
                    // empty one or failed send.
                    new Thread(new PendingSubmitTask(context, reqId)).start();
                }
            }
        }

        /**
         * Submits a stat-only request.
         */
        public static boolean sendSubStat(Context context, String statName) {
            synchronized (SEND_LOCK) {
                IntentFactory.logDebug("mspl", "stat sub " + statName);
                // The request type is read from the global config on every call, so a flag change
                // applies to the next send.
                BaseRequest sender = GlobalConfig.getInstance().useAlternateRequest ? new AlternateStatRequest() : new DefaultStatRequest();
                try {
                    // Any non-null response counts as success and removes every queued record with
                    // this name. A null response or a thrown error leaves the queue unchanged and
                    // returns false.
                    if (sender.send(context, null, statName) != null) {
                        RecordPref.removeRecord(context, statName);
                        return true;
                    }
                } catch (Throwable e) {
                    IntentFactory.logError(e);
                }
                return false;
            }
        }
    }

    public static final class Reserved {
    }

    public static final class Marker {
    }

    /**
     * Stores a cumulative counter in preferences.
     */
    public static final class CounterPref {

        /**
         * Increments a cumulative counter in preferences.
         */
        public static synchronized long incrementCounter(Context context, String key) {
            // Missing, empty or unparsable stored text counts as 0, so the first call returns 1; a
            // stored "41" is returned and written back as 42.
            long previous = 0;
            try {
                String previousStr = PrefStore.getString(context, null, key, null);
                previous = TextUtils.isEmpty(previousStr) ? 0 : Long.parseLong(previousStr);
            } catch (Throwable ignore) {
                // Do nothing.
            }
            // At Long.MAX_VALUE this increment wraps to Long.MIN_VALUE.
            long updated = previous + 1;
            try {
                // A failed write is ignored, so the returned count can exceed the stored one, and
                // the next call may return the same number again.
                PrefStore.putString(context, null, key, Long.toString(updated));
            } catch (Throwable ignore) {
                // Do nothing.
            }
            return updated;
        }
    }
}
