/*
 * No-op Intent configurer, usable wherever one must be supplied.
 */
package com.zaldevan.yeyu

import android.content.Intent

/**
 * 默认的 Intent 配置，不做任何修改
 */
internal object EmptyIntentAction : (Intent) -> Unit {
    override fun invoke(intent: Intent) {

    }
}
