/*
 * Models one page of users to match with, decoded by kotlinx.serialization; nullable fields with
 * null defaults let absent keys decode to null. Record is Parcelable by hand: writeToParcel and
 * CREATOR handle its eight fields in the same order with matching calls. A new field must be added
 * to both at the same position.
 */
package com.zaldevan.yeyu.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One page of users to match with (user-friend/page/list).
 */
@Serializable
@Keep
data class RespMatchList(
    val current: Int? = null,
    val pages: Int? = null,
    val size: Int? = null,
    val total: Int? = null,
    val records: List<Record>? = null
) {
    @Serializable
    @Keep
    data class Record(
        val uid: Int? = null,
        val imNam: String? = null,
        val nam: String? = null,
        val headUrl: String? = null,
        val sex: Int? = null,
        val autograph: String? = null,
        val region: String? = null,
        val interestTag: String? = null
    ) : Parcelable {
        // Parcelable by hand, so a match can travel in an Intent extra (ChatNavigator's
        // checkFriendAndOpenChat). Fields are written and read in declaration order.
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeValue stores uid and sex with a type tag, so null survives the round trip
            // separately from 0.
            dest.writeValue(uid)
            dest.writeString(imNam)
            dest.writeString(nam)
            dest.writeString(headUrl)
            dest.writeValue(sex)
            dest.writeString(autograph)
            dest.writeString(region)
            dest.writeString(interestTag)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Record> = object : Parcelable.Creator<Record> {
                // Only DEPRECATION is suppressed, for readValue(ClassLoader); the casts here are
                // to plain Int?, so no unchecked-cast warning arises.
                @Suppress("DEPRECATION")
                override fun createFromParcel(source: Parcel): Record {
                    val loader = Record::class.java.classLoader
                    return Record(
                        uid = source.readValue(loader) as Int?,
                        imNam = source.readString(),
                        nam = source.readString(),
                        headUrl = source.readString(),
                        sex = source.readValue(loader) as Int?,
                        autograph = source.readString(),
                        region = source.readString(),
                        interestTag = source.readString()
                    )
                }

                // Gives an array of the requested size with every slot null, for Parcels that hold
                // Record arrays.
                override fun newArray(size: Int): Array<Record?> = arrayOfNulls(size)
            }
        }
    }
}
