/*
 * Abstract contract for turning a raw frame buffer of the given width and height into a ZXing
 * Result, or null.
 */
package app.barcode;

import androidx.annotation.Nullable;

import com.google.zxing.Result;

public abstract class BarcodeDecoder {
    @Nullable
    public abstract Result decode(byte[] data, int width, int height);
}
