/*
 * Streams an upload body to OkHttp from an InputStream with a declared length and media type;
 * writeTo copies the stream into the sink in chunks and closes it afterwards.
 */
package app.oss.transfer;

import com.alibaba.sdk.android.oss.model.OSSRequest;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class StreamRequestBody<T extends OSSRequest> extends RequestBody {

    public InputStream stream;
    public String contentType;
    public long length;

    public StreamRequestBody(InputStream inputStream, long contentLength, String contentType, OssTaskContext context) {
        stream = inputStream;
        this.contentType = contentType;
        length = contentLength;
        // The context must be non-null, because getClass() throws NullPointerException otherwise.
        context.getClass();
        OSSRequest request = context.request;
    }

    @Override
    public long contentLength() {
        return length;
    }
    @Override
    public MediaType contentType() {
        // MediaType.get throws IllegalArgumentException if contentType is not a valid media type.
        MediaType.Companion.getClass();
        String str = contentType;
        return MediaType.Companion.get(str);
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        Source source = Okio.source(stream);
        try {
        long writeBytes = 0;
        // copy at most length bytes, in chunks of up to 2 KB
        while (writeBytes < length) {
            // For length 5000, the chunks are 2048, 2048 and then 904 bytes. A short read just
            // loops again, and end of stream stops the copy early.
            long readSize = Math.min(length - writeBytes, 2048L);
            long read = source.read(bufferedSink.buffer(), readSize);
            if (read == -1) {
                break;
            }
            writeBytes += read;
            bufferedSink.flush();
        }
        } finally {
            // Closing the okio source also closes the wrapped input stream.
            if (source != null) source.close();
        }
    }

}
