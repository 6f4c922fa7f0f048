/*
 * Checks requestAndDeliver under Robolectric: a response with code 200 hands its data to the
 * callback and shows no toast, while a response with code 500 leaves the callback uncalled and
 * shows the response's message as a toast.
 */
package com.zaldevan.yeyu

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zaldevan.yeyu.entities.RespResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestHelpersTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun successCodeDeliversTheDataAndErrorCodeShowsItsMessage() = runBlocking {
        var delivered: Any? = null
        requestAndDeliver({ RespResult<Any>(200, "u1", null) }, { delivered = it }, context)
        assertEquals("u1", delivered)
        assertNull(ShadowToast.getTextOfLatestToast())

        // Reset so the next assertNull proves the error response never reaches the callback,
        // rather than seeing the value from the success case.
        delivered = null
        requestAndDeliver({ RespResult<Any>(500, null, "余额不足") }, { delivered = it }, context)
        assertNull(delivered)
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
    }
}
