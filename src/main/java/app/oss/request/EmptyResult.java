package app.oss.request;

import com.alibaba.sdk.android.oss.model.OSSResult;

/**
 * A result type with no fields beyond those of OSSResult.
 */
public final class EmptyResult extends OSSResult {
}
