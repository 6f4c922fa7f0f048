/*
 * Runs on the looper given at construction and turns JsonPostTask messages into callback calls.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Delivers a result (what 0) or an error (what 1) to the callback. */
public final class ResultHandler extends Handler {
    public final HttpCallback callback;

    public ResultHandler(final Looper looper, final HttpCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        // What 0 passes obj's string form to onSuccess and what 1 casts obj to Exception for
        // onError; any other what value is ignored.
        switch (message.what) {
            case 0:
                this.callback.onSuccess(message.obj.toString());
                break;
            case 1:
                this.callback.onError((Exception) message.obj);
                break;
        }

    }
}
