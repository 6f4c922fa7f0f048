package app.oss.response

import app.di.types.Reporter
import coil.size.PixelSize
import coil.size.Size
import java.io.File

/**
 * Allows hardware bitmaps only while the process has fewer than 750 open file descriptors.
 */
object HardwareBitmapChecker : AbstractResponseParser() {

    @JvmField @Volatile var createdCount = 0
    @JvmField val fdDirectory = File("/proc/self/fd")
    @JvmField @Volatile var canUseHardwareBitmap = true

    override fun isSizeAllowed(size: Size, chapter: Reporter?): Boolean {
        // Images smaller than 75 pixels in either dimension never use hardware bitmaps.
        if (size is PixelSize && (size.width < 75 || size.height < 75)) return false

        // The open file descriptors are counted again every 50 calls.
        return synchronized(this) {
            // Post-increment makes the recount happen on the 51st call; until then
            // canUseHardwareBitmap keeps its initial true.
            if (createdCount++ >= 50) {
                createdCount = 0

                // An unreadable descriptor directory counts as zero, which allows hardware
                // bitmaps.
                val fdCount = fdDirectory.list()?.size ?: 0
                val isSystemLimitExceeded = fdCount >= 750

                canUseHardwareBitmap = !isSystemLimitExceeded
                // Reports only when a reporter is given and its level is at most 5.
                if (!canUseHardwareBitmap && chapter != null && chapter.level() <= 5) {
                    val message = "Unable to allocate more hardware bitmaps. " +
                        "Number of used file descriptors: $fdCount"
                    chapter.report()
                }
            }
            canUseHardwareBitmap
        }
    }
}
