/*
 * Image shrinking and filtered toast helpers. compressImage opens the stream twice: first it reads
 * only the bounds, then it decodes a bitmap downsampled by a power of two. It then re-encodes the
 * bitmap as JPEG at falling quality until the result is at most 480 KB. showToast delegates to
 * showToastWithDuration, which suppresses some messages.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import java.io.ByteArrayOutputStream
import java.io.InputStream

object ImageUtils {
    /**
     * type must return a fresh stream on each call, because each stream is closed after one
     * decode.
     */
    fun compressImage(type: () -> InputStream): ByteArray {
        val options: BitmapFactory.Options =
            BitmapFactory.Options()
        options.inJustDecodeBounds = true
        type.invoke().use {
            BitmapFactory.decodeStream(
                it,
                null,
                options
            )
        }
        var height: Int =
            options.outHeight
        var width: Int =
            options.outWidth
        var inSampleSize = 1
        // Example: for a 3000x2000 image the halves are 1500x1000. At a sample size of 2,
        // 1000/2=500 still passes, but 1000/4 fails, so inSampleSize ends at 4 and the bitmap is
        // about 750x500.
        if (height > 500 || width > 500) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            while (
                halfHeight / inSampleSize >= 500 &&
                halfWidth / inSampleSize >= 500
            ) {
                inSampleSize *= 2
            }
        }
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        val bitmap: Bitmap? =
            type.invoke().use {
                BitmapFactory.decodeStream(
                    it,
                    null,
                    options
                )
            }
        val baos =
            ByteArrayOutputStream()
        // If the decode fails it returns null, and the !! here then throws.
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var options2 = 90
        val needsize = 480
        // Quality steps through 90, 80 and so on, and the loop stops only once the output is at
        // most 480 KB.
        while (baos.toByteArray().size / 1024 > needsize) {
            // 清空baos
            baos.reset()
            // 如果压缩还大于一个值，循环继续压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, options2, baos)
            // 每次减少10的质量
            options2 -= 10
        }
        val byteArray: ByteArray = baos.toByteArray()
        return byteArray
    }

    fun showToastWithDuration(
        context: Context,
        duration: Int,
        string: String?
    ): Unit? =
        string?.let {
            // Drops messages that contain either phrase or start with a digit, while empty strings
            // are still shown. The result is Unit when a toast is shown and null otherwise.
            if (
                !string.contains("Job was cancelled") &&
                !(string.ifEmpty { null }
                    ?.let {
                        Character.isDigit(
                            it
                            .first()
                        )
                    }
                    ?: false) &&
                !string.contains("Unable")
            ) {
                Toast.makeText(context, string, duration).show()
            } else {
                null
            }
        }

    fun showToast(
        context: Context,
        string: String?
    ) =
        showToastWithDuration(context, Toast.LENGTH_SHORT, string)
}
