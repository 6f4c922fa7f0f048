/*
 * Request type that adds no fields to the OSS request base.
 */
package app.oss.request;

import com.alibaba.sdk.android.oss.model.OSSRequest;

public final class PlaceholderRequest extends OSSRequest {
}
