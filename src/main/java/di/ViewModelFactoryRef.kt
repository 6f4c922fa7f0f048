/*
 * Subclasses Kodein's TypeReference so that the ViewModelFactory type is kept at runtime.
 */
package di

import com.zaldevan.yeyu.ui.ViewModelFactory
import org.kodein.type.TypeReference

internal class ViewModelFactoryRef : TypeReference<ViewModelFactory>()
