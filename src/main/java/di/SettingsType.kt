/*
 * Subclasses Kodein's TypeReference so that the Settings type is kept at runtime.
 */
package di

import com.zaldevan.yeyu.data.Settings
import org.kodein.type.TypeReference

internal class SettingsType : TypeReference<Settings>()
