/*
 * Subclasses Kodein's TypeReference so that the GlobalViewModel type is kept at runtime.
 */
package di

import com.zaldevan.yeyu.data.GlobalViewModel
import org.kodein.type.TypeReference

internal class GlobalViewModelKey : TypeReference<GlobalViewModel>()
