package qrcode

import android.graphics.Bitmap
import android.graphics.Canvas

object QrCodeUtils {
    /**
     * Draws [logo] over the centre of [qr], scaled to a fifth of the code's width, and returns the
     * combined bitmap; [qr] itself is left unchanged.
     */
    fun addLogo(qr: Bitmap, logo: Bitmap): Bitmap {
        val result = qr.copy(Bitmap.Config.ARGB_8888, true)
        val size = qr.width / 5
        val scaled = Bitmap.createScaledBitmap(logo, size, size * logo.height / logo.width.coerceAtLeast(1), true)
        val canvas = Canvas(result)
        canvas.drawBitmap(scaled, (qr.width - scaled.width) / 2f, (qr.height - scaled.height) / 2f, null)
        return result
    }
}
