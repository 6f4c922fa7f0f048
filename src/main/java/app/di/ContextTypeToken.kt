/*
 * Kodein type token that keeps Context's full type at runtime.
 */
package app.di

import android.content.Context
import org.kodein.type.TypeReference

internal class ContextTypeToken : TypeReference<Context>()
