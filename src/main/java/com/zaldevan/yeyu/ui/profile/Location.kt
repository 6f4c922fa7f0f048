/*
 * Holds one location record that kotlinx.serialization maps from the keys AddName, ID and TopID.
 */
package com.zaldevan.yeyu.ui.profile

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this serialized class.
 */
@Keep
@Serializable
data class Location(
    @SerialName("AddName")
    val addName: String,
    @SerialName("ID")
    val iD: Int,
    @SerialName("TopID")
    val topID: Int
)
