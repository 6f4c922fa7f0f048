/*
 * Decodes a barcode from a YUV camera frame by cropping a centred square and handing it to a
 * shared MultiFormatReader. A hybrid binarizer is tried first and a global-histogram binarizer
 * only if that finds nothing. Every failure, whether inside either pass or around them, ends as a
 * null result, and the reader is reset after each call.
 */
package app.barcode;

import app.click.ScanHints;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;

public final class MultiFormatBarcodeDecoder extends BarcodeDecoder {
    public MultiFormatReader reader = new MultiFormatReader();
    /**
     * These hints are set on the reader at the start of every decode call.
     */
    public EnumMap hints = ScanHints.productHints;

    @Override
    public final Result decode(byte[] data, int imageWidth, int imageHeight) {
        Result result;

        // The crop is 80% of the shorter side, centred: for a 640x480 frame, size is 384, x is 128
        // and y is 48.
        int size = (int) (Math.min(imageWidth, imageHeight) * 0.8f);
        int x = (imageWidth - size) / 2;
        int y = (imageHeight - size) / 2;

        try {
            long st = System.currentTimeMillis();
            reader.setHints(hints);

            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, imageWidth, imageHeight,
                    x, y,
                    size, size,
                    false);

            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                result = reader.decodeWithState(bitmap);
            } catch (Exception e) {
                result = null;
            }

            // The second pass reuses the same cropped source with a different binarizer.
            if (result == null) {
                bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                try {
                    result = reader.decodeWithState(bitmap);
                } catch (Exception e) {
                    result = null;
                }
            }

            if (result != null) {
                long duration = System.currentTimeMillis() - st;
                Log.d("MultiFormatBarcodeDecoder", "Found barcode in " + duration + " ms");
            }
        } catch (Exception e) {
            result = null;
        } finally {
            // Reset runs on every path, so the reader carries no decoding state into the next
            // frame.
            reader.reset();
        }
        return result;
    }
}
