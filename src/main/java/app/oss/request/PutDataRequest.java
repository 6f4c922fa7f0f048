/*
 * Holds the bucket, object key, raw bytes and callback for one upload, each stored as given into a
 * public, mutable field.
 */
package app.oss.request;

import com.alibaba.sdk.android.oss.model.OSSRequest;

public final class PutDataRequest extends OSSRequest {

    public String bucketName;
    public String objectKey;
    public byte[] data;
    public PutCallback callback;

    public PutDataRequest(String bucketName, String objectKey, byte[] data, PutCallback callback) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.data = data;
        this.callback = callback;
    }
}
