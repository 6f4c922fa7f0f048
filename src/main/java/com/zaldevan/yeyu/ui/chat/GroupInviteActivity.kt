/*
 * Shows a group invitation screen built from the launching intent's "data" extra. It splits that
 * string into parts and reads the two sender and recipient fields from each. Both the confirm and
 * the dismiss callbacks close the activity with a transition.
 */
package com.zaldevan.yeyu.ui.chat

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import app.services.ServiceApi

class GroupInviteActivity : BaseActivity() {
    override val di: DI by retainedDI {
        extend(parentDI)
    }
    private val chatLogsDao: ServiceApi by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required, and !! throws here if either is absent.
        val data = intent.getStringExtra("data")!!
        val msgId = intent.getStringExtra("msgId")!!
        val splitData = data.split(*charArrayOf())
        // The second part becomes "from" and the first becomes "to", so a string with fewer than
        // two parts fails with an index exception.
        val from = splitData[1].split(*charArrayOf())
        val to = splitData[0].split(*charArrayOf())
        setContent {
            NightStalkerTheme {
                Surface(color = MaterialTheme.colors.background) {
                    // Indices 2 and 1 of each part form the pairs. The invitation counts as an
                    // application when index 0 of both parts matches.
                    Invitation(
                        Pair(from[2], from[1]),
                        Pair(to[2], to[1]),
                        applying = to[0] == from[0],
                        confirm = { finishAfterTransition() }
                    ) { finishAfterTransition() }
                }
            }
        }
    }
}
