/*
 * A TypeReference subclass for Kodein that captures the GlobalViewModel type at runtime.
 */
package di

import com.zaldevan.yeyu.data.GlobalViewModel
import org.kodein.type.TypeReference

internal class GlobalViewModelType : TypeReference<GlobalViewModel>()
