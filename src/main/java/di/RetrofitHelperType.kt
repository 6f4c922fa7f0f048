/*
 * Kodein TypeReference subclass that keeps the RetrofitHelper type available at runtime.
 */
package di

import com.zaldevan.yeyu.services.RetrofitHelper
import org.kodein.type.TypeReference

internal class RetrofitHelperType : TypeReference<RetrofitHelper>()
