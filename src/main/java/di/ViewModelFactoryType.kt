/*
 * Kodein TypeReference subclass that keeps the ViewModelFactory type available at runtime.
 */
package di

import com.zaldevan.yeyu.ui.ViewModelFactory
import org.kodein.type.TypeReference

internal class ViewModelFactoryType : TypeReference<ViewModelFactory>()
