package app.ui

import android.content.res.Resources
import android.util.TypedValue
import java.io.InputStream
import java.io.OutputStream

object StreamUtils {
    /**
     * Converts dp to pixels with the system display metrics, so no Context is needed.
     */
    @JvmStatic
    fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

    /**
     * Copies [input] into [output] in chunks of [bufferSize] bytes and closes both; returns the
     * number of bytes copied.
     */
    @JvmStatic
    fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long =
        input.use { i -> output.use { o -> i.copyTo(o, bufferSize) } }
}

/**
 * dp to pixels, as a Float extension: `4f.dp`.
 */
val Float.dp: Float get() = StreamUtils.dp(this)
