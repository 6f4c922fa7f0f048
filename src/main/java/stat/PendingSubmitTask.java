package stat;

import android.content.Context;
import android.text.TextUtils;

import app.secureprefs.IntentFactory;

/**
 * Delivers persisted sub stat records in a background task.
 */
public final class PendingSubmitTask implements Runnable {
    /**
     * Sub stat name to submit immediately.
     */
    public final String statName;

    /**
     * Context used for sending and deleting persisted stat records.
     */
    public final Context context;

    public PendingSubmitTask(Context context, String name) {
        this.statName = name;
        this.context = context;
    }

    @Override
    public final void run() {
        // An empty name skips the direct send and goes straight to draining queued records.
        if (!TextUtils.isEmpty(statName)) {
            // If the direct send fails, the queued records are not tried in this run.
            if (!StatUtils.SubStat.sendSubStat(context, statName)) {
                return;
            }
        }
        // At most four queued records are sent per run. Each successful send removes its record,
        // so the next peek sees the next oldest.
        for (int index = 0; index < 4; index++) {
            String pending;
            // Peek the value of the oldest stored record.
            synchronized (StatUtils.RecordPref.class) {
                // This takes the same lock as RecordPref's static methods, so appends and removals
                // cannot change the list during the peek.
                IntentFactory.logDebug("RecordPref", "stat peek");
                pending = null;
                if (context != null) {
                    StatUtils.RecordPref.RecordList records = StatUtils.RecordPref.loadRecords(context);
                    if (!records.entries.isEmpty()) {
                        try {
                            pending = records.entries.entrySet().iterator().next().getValue();
                        } catch (Throwable e) {
                            IntentFactory.logError(e);
                        }
                    }
                }
            }
            // The loop stops at the first empty or failed send; the failed record stays first and
            // is retried by a later run.
            if (TextUtils.isEmpty(pending) || !StatUtils.SubStat.sendSubStat(context, pending)) {
                break;
            }
        }
    }
}
