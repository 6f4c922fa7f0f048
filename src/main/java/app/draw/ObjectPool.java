/*
 * Holds one data object chosen by a code: 1 gives a 16-slot Object array, and any other code gives
 * a Rect with capacity 100.
 */
package app.draw;

import android.graphics.Rect;

public final class ObjectPool implements Spec {
    public Object data;
    public int capacity;
    public int size;

    public ObjectPool(int code) {
        switch (code) {
            default:
                capacity = 100;
                data = new Rect();
                break;
            // Code 1 leaves capacity at 0.
            case 1:
                data = new Object[16];
                break;
        }
    }
}
