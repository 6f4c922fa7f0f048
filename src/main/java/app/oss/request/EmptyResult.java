package app.oss.request;

/**
 * A result type with no fields beyond those of OssResult.
 */
public final class EmptyResult extends OssResult {
}
