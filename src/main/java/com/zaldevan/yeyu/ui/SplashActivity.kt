/*
 * Shows a full-screen splash page with a short countdown, then checks the saved login token with
 * the account service. It opens either the main screen or the account screen. On first launch an
 * agreement dialog must be accepted before the countdown starts, and the accepted flag is stored
 * in Settings. Three paths meet here. The onCreate collector watches the shared user state,
 * start() runs the login check once the ticker is cancelled, and logout() clears the token
 * whenever any step fails.
 */
package com.zaldevan.yeyu.ui

import app.ui.ImageUtils

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.tencent.qcloud.tuicore.TUILogin
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.ActivitySplashBinding
import com.zaldevan.yeyu.entities.ReqUid
import com.zaldevan.yeyu.entities.RespUser
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.services.OptionalService
import com.zaldevan.yeyu.ui.account.AccountActivity
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.settings.AgreementAlertDialog
import app.splash.SplashClickListener
import app.splash.SplashInitCallback
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class SplashActivity : BaseActivity() {

    /**
     * retainedDI keeps this container across configuration changes, and extending parentDI lets
     * the instance() delegates below resolve from the app-level bindings.
     */
    override val di: DI by retainedDI {
        extend(parentDI)
    }

    private lateinit var binding: ActivitySplashBinding
    private val settings : Settings by instance()
    private val accountService: AccountService by instance()
    private val service: OptionalService by instance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // collectLatest keeps watching for the whole lifecycle, so any later user state that
            // carries a uid opens MainActivity again.
            globalViewModel.userState.collectLatest {
                it.uid?.let {uid->
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    // CLEAR_TASK with NEW_TASK empties the current task, so the splash page is not
                    // left on the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@SplashActivity.startActivity(intent)
                }
            }
        }
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Print the SHA-1 fingerprint of the signing certificate
        try {
            val info: PackageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val cert = info.signatures!![0].toByteArray()
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(cert)
            val hexString = StringBuffer()
            for (i in publicKey.indices) {
                // Masking with 0xFF turns a negative byte into 0..255 before hex conversion; for
                // example, byte 0x0A gives "A", which the next line pads to "0A".
                val appendString = Integer.toHexString(0xFF and publicKey[i].toInt())
                    .uppercase(Locale.US)
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString)
                hexString.append(":")
            }
            val result = hexString.toString()
            // Cuts off the trailing colon added after the last byte.
            println("${result.substring(0, result.length - 1)}sha-1:")
            Log.e("tracelog","sha1 return")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            println("<error getting signature sha-1>")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            println("<error getting signature sha-1>")
        }
        // The countdown is wrapped in a lambda so that it can run at once on later launches, or
        // only after the agreement is accepted on the first launch.
        val resume: () -> Unit = {
            lifecycleScope.launch {
                val ticker2 =
                    ticker(
                        1000,
                        mode = TickerMode.FIXED_DELAY
                    )
                // The click listener gets the same ticker, so the countdown text can act on that
                // channel too.
                binding.tvCountDown.setOnClickListener(
                    SplashClickListener(this@SplashActivity, ticker2)
                )
                var count = 2
                // With count at 2, the first two ticks show "1s" and then "0s". The third tick
                // calls start, which cancels the channel and so ends this loop, about three
                // seconds after launch.
                for (tick in ticker2) {
                    if (count > 0) {
                        count--
                    } else {
                        start(this@SplashActivity, ticker2)
                    }
                    binding.tvCountDown.text = "$count".plus("s")
                }
            }
        }
        // The init flag is false until the user agrees. Declining closes the activity without ever
        // saving the flag.
        if (settings.init.value) {
            resume()
        }else{
            ImageUtils.showToastWithDuration(this, 0, "为保证及时接受消息请手动去应用管理中打开后台运行权限.")
            AgreementAlertDialog(
                onDecline = {
                    finishAfterTransition()
                },
                onAgree = {
                    settings.edit { putBoolean(settings.init.key, true) }
                    resume()
                }
            ).show(supportFragmentManager, "agreementAlert")
        }

    }

    fun logout() {
        Log.e("tracelog","logout")
        val settings: Settings by instance()
        // A null token makes start take its logout branch on the next launch.
        settings.edit { putString(settings.token.key, null) }
        val intent = Intent(this@SplashActivity, AccountActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Only an empty result intent triggers logout; any result that carries data is ignored.
     */
    private val babyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.data==null){
                logout()
            }
            // remember: result.data will be nullable
        }

    companion object {
        fun start(activity: SplashActivity,ticker2:ReceiveChannel<Unit>) {
            // Cancelling first stops the countdown loop, so the login check is not started again
            // on later ticks.
            ticker2.cancel()
            val token= activity.settings.token.value
            // A missing or empty token skips the network call and goes straight to the account
            // screen.
            if (!token.isNullOrEmpty()) {
                activity.lifecycleScope.launch {
                    try {
                        val t = activity.accountService.getCurrentLogin()
                        val b = t.data
                        // logoutIf runs before the response code is checked, so it is called even
                        // when the check failed.
                        activity.accountService.logoutIf(ReqUid((t.data as RespUser?)?.uid.toString()))
                        if (t.code==200) {
                            // A 200 reply with no data is handled like a failed check and
                            // logs out.
                            val u = b ?: throw Exception(t.message)
                            // Passes the user to the shared view model. The collector from
                            // onCreate navigates to MainActivity once the user state holds a uid.
                            activity.globalViewModel.init(u)
                            // The IM login is attempted only when both the IM name and the
                            // signature are present; otherwise only the app session is set up.
                            if (u.imNam!=null&& u.userSig !=null) {
                                TUILogin.login(
                                    u.imNam,
                                    u.userSig,
                                    SplashInitCallback(activity)
                                )
                            }

                        } else throw Exception(t.message)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        ImageUtils.showToast(activity, t.message)
                        activity.logout()
                    }
                }
            } else {
                activity.logout()
            }


        }
    }
}
