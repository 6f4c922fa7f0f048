/*
 * Holds one shared TypedValue that pairs TypeToken.Any with a fresh Any(), so it equals only
 * itself.
 */
package app.data.settings

import org.kodein.type.TypeToken

object ObjectValues {
    val objectValue = TypedValue.TypedValueImpl(TypeToken.Any, Any())
}
