/*
 * Owns a MediaPlayer loaded with the bundled beep sound and a handle to the Vibrator service. The
 * player is built on construction and rebuilt after a playback error: onError releases it through
 * close and then calls ensurePlayer again. Player setup, release and error handling are
 * synchronized on the instance. close releases only the player and leaves the vibrator reference
 * in place.
 */
package app.sensor;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import com.king.zxing.R;

import java.io.Closeable;

public final class BeepVibrator implements MediaPlayer.OnErrorListener, Closeable {

    private static final String TAG = "BeepVibrator";

    public final Context context;
    public Vibrator vibrator;
    public MediaPlayer player;

    public BeepVibrator(Context context) {
        this.context = context;
        this.player = null;
        ensurePlayer();
    }

    /**
     * Prepares a non-looping player on the music stream from a raw resource. Any failure releases
     * the half-built player and returns null, so the player field may stay null.
     */
    public final MediaPlayer createPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.zxl_beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                // The descriptor is closed right after setDataSource, whether or not that call
                // succeeded.
                file.close();
            }
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (Exception e) {
            Log.w(TAG, Log.getStackTraceString(e));
            mediaPlayer.release();
            return null;
        }
    }

    /**
     * Fills only the fields that are null, so repeated calls keep existing instances, and a failed
     * creation is retried on the next call.
     */
    public final synchronized void ensurePlayer() {
        if (player == null) {
            player = createPlayer(context);
        }
        
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }


    @Override
    public final synchronized void close() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public final synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // possibly media player error, so release and recreate
        close();
        ensurePlayer();
        // Returning true marks the error as handled, so MediaPlayer does not also invoke its
        // completion listener.
        return true;
    }
}
