/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.util;

public final class ReservedHolder {}
