/*
 * A TypeReference subclass for Kodein that captures the MyApplication type at runtime.
 */
package di

import com.zaldevan.yeyu.MyApplication
import org.kodein.type.TypeReference

internal class MyApplicationRef : TypeReference<MyApplication>()
