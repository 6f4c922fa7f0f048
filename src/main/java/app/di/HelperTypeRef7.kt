/*
 * Subclassing TypeReference lets Kodein see RetrofitHelper despite type erasure.
 */
package app.di

import org.kodein.type.TypeReference

internal class HelperTypeRef7 :
    TypeReference<com.zaldevan.yeyu.services.RetrofitHelper>()
