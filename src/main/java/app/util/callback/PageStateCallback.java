/*
 * Lets a caller ask whether a page is ready and request a refresh.
 */
package app.util.callback;

public interface PageStateCallback {

    boolean isReady();

    void refresh();
}
