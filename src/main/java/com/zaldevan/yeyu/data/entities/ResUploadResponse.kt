/*
 * Upload reply pairing an Int state with a nested Data payload.
 */
package com.zaldevan.yeyu.data.entities

import androidx.annotation.Keep
import annotations.DataModel

/**
 * 上传返回体
 */
@DataModel
@Keep
data class ResUploadResponse(
    val data: Data,
    val state: Int
) {
    /**
     * Nested payload holding the non-null newName and url strings.
     */
    @DataModel
    @Keep
    data class Data(
        val newName: String,
        val url: String
    )
}
