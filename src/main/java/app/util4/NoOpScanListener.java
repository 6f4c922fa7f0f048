package app.util4;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scan completion listener that ignores the scanned path and URI entirely.
 */
public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
