package di

import com.zaldevan.yeyu.ui.ViewModelFactory
import org.kodein.type.TypeReference

/**
 * Captures the same ViewModelFactory type token as the other ViewModelFactory references.
 */
class ViewModelFactoryRef : TypeReference<ViewModelFactory>()
