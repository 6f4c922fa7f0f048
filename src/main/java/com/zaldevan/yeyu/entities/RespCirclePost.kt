/*
 * Models one page of moments decoded with kotlinx.serialization. Every field is nullable with a
 * null default, so a missing JSON key decodes to null. Each Record is Parcelable by hand, so
 * writeToParcel and CREATOR must list the same fields in the same order with matching write and
 * read calls; otherwise values shift into the wrong properties. CirclePost is a shorter name for
 * Record.
 */
package com.zaldevan.yeyu.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of moments (circle-friends page lists).
 */
@Serializable
@Keep
data class RespCirclePost(
    val current: Int? = null,
    val pages: Int? = null,
    val size: Int? = null,
    val total: Int? = null,
    val records: List<Record>? = null
) {
    /**
     * The JSON key "isFabulous" is stored in the property fabulous, and isFabulous() reads it
     * back.
     */
    @Serializable
    @Keep
    data class Record(
        val circleId: Int? = null,
        val uid: Int? = null,
        val imNam: String? = null,
        val nam: String? = null,
        val headUrl: String? = null,
        val sex: Int? = null,
        val age: Int? = null,
        val content: String? = null,
        val imgUrlList: List<String>? = null,
        val location: String? = null,
        val power: Int? = null,
        val createTime: String? = null,
        val commentCount: Int? = null,
        val fabulousCount: Int? = null,
        @SerialName("isFabulous") val fabulous: Int? = null
    ) : Parcelable {
        /** 1 when the current user has liked the post. */
        fun isFabulous(): Int? = fabulous

        // Parcelable by hand, so a post can travel in an Intent extra ("post" for
        // CircleDetailActivity). Fields are written and read in declaration order.
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Int? fields use writeValue, which stores a type tag with each value, so null stays
            // distinct from 0. Strings use writeString, which handles null on its own.
            dest.writeValue(circleId)
            dest.writeValue(uid)
            dest.writeString(imNam)
            dest.writeString(nam)
            dest.writeString(headUrl)
            dest.writeValue(sex)
            dest.writeValue(age)
            dest.writeString(content)
            // The list is copied into an ArrayList, which writeValue stores as a list. It reads
            // back as an ArrayList and is cast unchecked to List<String>?.
            dest.writeValue(imgUrlList?.let { ArrayList(it) })
            dest.writeString(location)
            dest.writeValue(power)
            dest.writeString(createTime)
            dest.writeValue(commentCount)
            dest.writeValue(fabulousCount)
            dest.writeValue(fabulous)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Record> = object : Parcelable.Creator<Record> {
                // DEPRECATION is suppressed because readValue(ClassLoader) is deprecated on newer
                // API levels in favour of typed overloads.
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                override fun createFromParcel(source: Parcel): Record {
                    // Record's own class loader is handed to readValue so it can rebuild the
                    // stored values.
                    val loader = Record::class.java.classLoader
                    return Record(
                        circleId = source.readValue(loader) as Int?,
                        uid = source.readValue(loader) as Int?,
                        imNam = source.readString(),
                        nam = source.readString(),
                        headUrl = source.readString(),
                        sex = source.readValue(loader) as Int?,
                        age = source.readValue(loader) as Int?,
                        content = source.readString(),
                        imgUrlList = source.readValue(loader) as List<String>?,
                        location = source.readString(),
                        power = source.readValue(loader) as Int?,
                        createTime = source.readString(),
                        commentCount = source.readValue(loader) as Int?,
                        fabulousCount = source.readValue(loader) as Int?,
                        fabulous = source.readValue(loader) as Int?
                    )
                }

                // Used when a Parcel holds an array of Records; each slot starts as null.
                override fun newArray(size: Int): Array<Record?> = arrayOfNulls(size)
            }
        }
    }
}

/**
 * Lets code refer to one moment as CirclePost instead of RespCirclePost.Record.
 */
typealias CirclePost = RespCirclePost.Record
