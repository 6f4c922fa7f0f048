package com.zaldevan.yeyu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldevan.yeyu.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app in its host (README "Start"), with the backend stand-in in the same JVM, as the
 * tests' base does, so what the backend does in IM (roles, group switches, envelopes) reaches the
 * app: Robolectric creates MyApplication, SplashActivity is launched, and each screen the app opens
 * is started in its turn, as the device would. Prints every screen reached with its visible texts
 * and those of an open dialog. It does no user's part. Not a test of the suite: run it by name,
 * `mvn -B test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher : AppTest() {

    @Test
    fun launch() {
        println("backend stand-in at ${System.getProperty("backend.url")}")
        var intent: Intent? = Intent(app, SplashActivity::class.java)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // A screen stays until it opens the next one; one that waits for the user ends the run.
            val end = System.currentTimeMillis() + 10_000
            var next: Intent? = null
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                Thread.sleep(50)
            }
            println("== ${type.name}")
            println(texts(activity.window.decorView).joinToString(" | "))
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { println("dialog: " + texts(it).joinToString(" | ")) }
            intent = next
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
