/*
 * Subclasses Kodein's TypeReference so that the Android Context type is kept at runtime.
 */
package di

import android.content.Context
import org.kodein.type.TypeReference

internal class ContextType : TypeReference<Context>()
