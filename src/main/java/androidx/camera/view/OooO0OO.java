/*
 * Declares an empty final class with no members and no behavior.
 */
package androidx.camera.view;

public final class OooO0OO {}
