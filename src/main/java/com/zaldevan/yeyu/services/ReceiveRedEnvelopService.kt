/*
 * Verifies the red envelope named by each start intent's rid, then either opens the receive screen
 * with the caller's extras and the server's data, or shows the error message as a toast. Each
 * start runs two coroutines: the verification on the main thread, tied to this service's job, and
 * a global IO timer that may open a progress screen. They talk through globalViewModel.eventFlow.
 * False means verification is pending and true means it has ended, and the timer reads the latest
 * value from the replay cache.
 */
package com.zaldevan.yeyu.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.zaldevan.yeyu.services.EnvelopService
import app.ui.ImageUtils
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.entities.ReqRid
import com.zaldevan.yeyu.newgen.ui.progress.ProgressActivity
import com.zaldevan.yeyu.ui.chat.redEnvelop.ReceiveRedEnvelopActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ReceiveRedEnvelopService : Service(), DIAware, CoroutineScope {

    override val di: DI by closestDI()

    private val globalViewModel: GlobalViewModel by instance()

    private val envelopService: EnvelopService by instance()

    /**
     * Created in onCreate and cancelled in onDestroy, so verification coroutines launched from
     * onStartCommand stop with the service.
     */
    private lateinit var job: Job
    /**
     * Holds only the latest progress timer, because each start cancels the one before it.
     */
    private var refreshJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        job = Job()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        refreshJob?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent starts no work and just returns the default result.
        if (intent == null) return super.onStartCommand(intent, flags, startId)
        // A missing rid extra is sent as 0.
        val rid = intent.getIntExtra("extra_rid", 0)
        launch {
            try {
                val response = envelopService.verifyEnvelope(ReqRid(rid))
                // True is emitted before the response is checked, so the timer skips the progress
                // screen whether verification passes or fails.
                globalViewModel.eventFlow.emit(true)
                // A non-200 code or a permission of false both end in the catch block, while a
                // null permission goes on to open the screen.
                if (response.code != 200) {
                    throw Throwable(response.message)
                } else if (response.data?.permission == false) {
                    throw Throwable(response.data?.message ?: response.message)
                }
                startActivity(Intent(this@ReceiveRedEnvelopService, ReceiveRedEnvelopActivity::class.java).apply {
                    putExtra("extra_msg_id", intent.getStringExtra("extra_msg_id"))
                    putExtra("extra_chat_id", intent.getStringExtra("extra_chat_id"))
                    putExtra("extra_send_id", intent.getIntExtra("extra_send_id", 0))
                    putExtra("extra_is_exclusive", intent.getBooleanExtra("extra_is_exclusive", false))
                    putExtra("extra_is_group", intent.getBooleanExtra("extra_is_group", true))
                    putExtra("extra_rid", rid)
                    putExtra("extra_describe", intent.getStringExtra("extra_describe"))
                    putExtra("extra_result", response.data)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (throwable: Throwable) {
                ImageUtils.showToast(this@ReceiveRedEnvelopService, throwable.message)
                // If verifyEnvelope itself throws, true has not been emitted yet, so this emit is
                // what marks the end.
                globalViewModel.eventFlow.emit(true)
            }
        }
        refreshJob?.cancel()
        // Shows the progress screen if the verification has not finished after a short wait.
        refreshJob = GlobalScope.launch(Dispatchers.IO) {
            globalViewModel.eventFlow.emit(false)
            delay(100)
            // Reads the latest value: true means verification already ended, so no progress
            // screen.
            if (globalViewModel.eventFlow.replayCache[0]) return@launch
            withContext(Dispatchers.Main) {
                startActivity(Intent(this@ReceiveRedEnvelopService, ProgressActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The Main dispatcher plus job puts launch calls on the main thread, and cancelling job stops
     * them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
