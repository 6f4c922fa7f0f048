/*
 * Subclasses Kodein's TypeReference so that the RetrofitHelper type is kept at runtime.
 */
package di

import com.zaldevan.yeyu.services.RetrofitHelper
import org.kodein.type.TypeReference

internal class RetrofitHelperRef : TypeReference<RetrofitHelper>()
