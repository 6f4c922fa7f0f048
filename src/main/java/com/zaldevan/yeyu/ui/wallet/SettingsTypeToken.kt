/*
 * Kodein type reference that captures Settings as a generic type token.
 */
package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.data.Settings
import org.kodein.type.TypeReference

internal class SettingsTypeToken : TypeReference<Settings>()
