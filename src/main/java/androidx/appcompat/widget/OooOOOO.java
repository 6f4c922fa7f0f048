/*
 * Empty final class with no fields or methods, so it holds no state and does nothing.
 */
package androidx.appcompat.widget;

public final class OooOOOO {
}
