/*
 * Declares a bitmap cache keyed by memory-cache keys, supporting lookup, storing and trimming by
 * level.
 */
package app.oss.response

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface BitmapCache {
    fun getBitmap(key: MemoryCache.Key): RealBitmapCache.CachedValue?
    fun putBitmap(key: MemoryCache.Key, bitmap: Bitmap, allowLargeBitmap: Boolean)
    fun trimMemory(level: Int)
}
