/*
 * Makes an image file visible in the gallery. On API 30 and above it decodes the file and inserts
 * a pending MediaStore row under Pictures. It then writes the bitmap there as PNG and clears the
 * pending flag and expiry. An IOException deletes the row instead. Below API 30 the file stays
 * where it is and is only handed to the media scanner.
 */
package app.util4

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.IOException

object GalleryImageSaver {

    /**
     * 保存图片到相册
     *  - Android R (30) 及以上：通过 MediaStore 插入，写入期间使用 IS_PENDING 并设置过期时间
     *  - 更低版本：交给 MediaScannerConnection 扫描该文件
     *
     * @param file 图片源文件
     */
    fun saveBitmapToGallery(context: AppCompatActivity, file: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A file that cannot be decoded returns silently, before any MediaStore row is
            // created.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return

            val currentTime = System.currentTimeMillis()
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.DATE_ADDED, currentTime / 1_000)
                put(MediaStore.Images.Media.DATE_MODIFIED, currentTime / 1_000)
                // Expiry is one day ahead in seconds: now plus 86,400,000 ms, then divided by
                // 1,000.
                put(MediaStore.Images.Media.DATE_EXPIRES, (currentTime + (1_000 * 60 * 60 * 24)) / 1_000)
                // IS_PENDING=1 hides the row from other apps while the bytes are written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            try {
                resolver.openOutputStream(uri!!).use { out ->
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        throw IOException("Failed to compress")
                    }
                }

                // 写入完成，重置字段后更新记录
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0) // 撤销挂起
                values.putNull(MediaStore.Images.Media.DATE_EXPIRES) // 不要删除文件
                // Only these two columns are updated, so the other inserted values stay as they
                // were.
                resolver.update(uri, values, null, null)
            } catch (e: IOException) {
                // Don't leave an orphan entry in the MediaStore
                e.printStackTrace()
                resolver.delete(uri!!, null, null)
            }

            // The bitmap is freed both after success and after a handled IOException.
            bitmap.recycle()
        } else {
           // The scan result goes to NoOpScanListener.
           MediaScannerConnection.scanFile(
               context,
                arrayOf(file.absolutePath),
                arrayOf("image/*"),
                NoOpScanListener()
            )
        }
    }
}
