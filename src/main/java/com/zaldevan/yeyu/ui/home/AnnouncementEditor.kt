/*
 * Edit step passed to settings.edit that stores the text under the announcement setting's key.
 */
package com.zaldevan.yeyu.ui.home

import android.content.SharedPreferences
import com.zaldevan.yeyu.data.Settings

class AnnouncementEditor(private val settings: Settings, private val text: String) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(settings.announce.key, text)
    }
}
