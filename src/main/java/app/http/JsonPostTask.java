/*
 * Performs one blocking HTTP POST of a JSON string on whatever thread calls run, then posts the
 * outcome through a ResultHandler bound to the context's main looper, so the callback runs on the
 * main thread. A 200 response is read in full and sent as what 0, while another status or an
 * IOException is sent as what 1 with an exception.
 */
package app.http;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sends a JSON body by POST and reports the result to the callback on the main thread. */
public final class JsonPostTask implements Runnable {
    public final String url;
    public final String body;
    public final Context context;
    public final HttpCallback callback;

    public JsonPostTask(final HttpCallback httpCallback, final Context context, final String url, final String body) {
        this.context = context;
        this.callback = httpCallback;
        this.url = url;
        this.body = body;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) (new URL(url)).openConnection();
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            // Connect and read each give up after 5000 ms, and a timeout surfaces as an
            // IOException that takes the error path.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);

            final PrintWriter writer = new PrintWriter(connection.getOutputStream());
            writer.write(body);
            writer.flush();
            // The body is flushed and the stream closed before getResponseCode, which waits for
            // the server's reply.
            writer.close();

            // Only status 200 counts as success; a 404, for example, is reported as a
            // NetworkErrorException with the message "response err code:404".
            if (connection.getResponseCode() == 200) {
                final InputStream inputStream = connection.getInputStream();
                final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                final StringBuilder builder = new StringBuilder();

                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line breaks, so a reply with the lines "a" and "b" arrives
                    // as "ab".
                    builder.append(line);
                }

                reader.close();
                inputStream.close();
                (new ResultHandler(this.context.getMainLooper(), this.callback)).sendMessage(obtainMessage(0, builder.toString()));
            } else {
                (new ResultHandler(this.context.getMainLooper(), this.callback)).sendMessage(obtainMessage(1, new NetworkErrorException("response err code:" + connection.getResponseCode())));
            }
        } catch (final IOException e) {
            // I/O failures are reported only when a callback is set
            if (this.callback != null) {
                (new ResultHandler(this.context.getMainLooper(), this.callback)).sendMessage(obtainMessage(1, e));
            }
        } finally {
            // Runs on the success, non-200 and IOException paths, and releases the connection
            // after any result has been posted.
            if (connection != null) {
                connection.disconnect();
            }
        }

    }

    /**
     * Takes a Message from the shared pool and sets what and obj, the two fields that
     * ResultHandler reads.
     */
    private static Message obtainMessage(final int what, final Object obj) {
        final Message message = Message.obtain();
        message.obj = obj;
        message.what = what;
        return message;
    }
}
