/*
 * Empty marker interface; ObjectPool implements it.
 */
package app.draw;

public interface Spec {
}
