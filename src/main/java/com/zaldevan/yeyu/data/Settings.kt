/*
 * Gives typed access to SharedPreferences entries whose keys are string resources. Each Preference
 * resolves its key with context.getString on every read. It then reads through a lambda that
 * already holds the entry's default. The value classes are inner so these lambdas can reach the
 * enclosing preferences. Writes go only through edit.
 */
package com.zaldevan.yeyu.data

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.cdzanni.xyhw.R

class Settings(val context: Context, val preferences: SharedPreferences) {

    /**
     * key and value, as properties and as functions, all return the same thing, so callers may use
     * either form.
     */
    open inner class Preference<V>(@StringRes val resId: Int, val defaultReader: (String) -> V?) {
        fun resolveName(): String = context.getString(resId)

        fun readValue(): V? = defaultReader(resolveName())

        // Callers read the same two things as key()/key, get() and value.
        fun key(): String = resolveName()
        val key: String get() = resolveName()
        @Suppress("UNCHECKED_CAST")
        fun get(): V = readValue() as V
        val value: V get() = get()
    }

    inner class BooleanValue(@StringRes resId: Int, defaultValue: Boolean) :
        Preference<Boolean>(resId, { preferences.getBoolean(it, defaultValue) })

    inner class StringValue(@StringRes resId: Int, defaultValue: String?) :
        Preference<String>(resId, { preferences.getString(it, defaultValue) })

    /**
     * getStringSet can return null, so the elvis supplies the default. The returned set belongs to
     * SharedPreferences and should be copied before it is changed.
     */
    inner class StringSet(@StringRes resId: Int, defaultValue: Set<String>) :
        Preference<Set<String>>(
            resId,
            { preferences.getStringSet(it, defaultValue) ?: defaultValue }
        )

    /**
     * A null default makes readValue return null until a token or id is stored.
     */
    val accountId = StringValue(R.string.account_id, null)
    val token = StringValue(R.string.token, null)
    val uuid = StringValue(R.string.uuid, null)
    val init = BooleanValue(R.string.init, false)

    val sound = BooleanValue(R.string.sound, true)
    val vibrate = BooleanValue(R.string.vibrate, true)
    val announce = StringValue(R.string.announce, null)

    val accounts = StringSet(R.string.accounts, LinkedHashSet())

    val agreeAgreement = BooleanValue(R.string.agree_agreement, false)

    val alipayAccount = StringValue(R.string.alipay_account, "")
    val alipayName = StringValue(R.string.alipay_name, "")
    val alipays = StringSet(R.string.alipays, LinkedHashSet())

    val cards = StringSet(R.string.cards, LinkedHashSet())

    fun edit(block: SharedPreferences.Editor.() -> Unit) {
        // Every change in block goes into one editor and is written together by apply, which saves
        // asynchronously.
        preferences.edit().apply(block).apply()
    }
}
