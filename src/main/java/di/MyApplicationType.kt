/*
 * Kodein type token for MyApplication, with its type captured through TypeReference subclassing.
 */
package di

import com.zaldevan.yeyu.MyApplication
import org.kodein.type.TypeReference

internal class MyApplicationType : TypeReference<MyApplication>()
