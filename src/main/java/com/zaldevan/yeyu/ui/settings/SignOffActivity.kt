/*
 * Drives an account-deletion flow: the activity resolves an AccountService through DI and shows
 * nothing until the global user state has a phone number. It then shows three screens in a nested
 * navigation graph, in the order warning, captcha, done. The warning button moves to captcha. The
 * captcha submit button calls signOff and moves to done only if that call returns. Done fires the
 * quit callback, which clears the global user, reports RESULT_OK and closes the activity, while
 * the top-bar back button closes it without setting a result.
 */
package com.zaldevan.yeyu.ui.settings

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class SignOffActivity : BaseActivity() {

    /**
     * Uses a retained DI scope that extends parentDI, so bindings from the parent container, such
     * as AccountService, resolve here and survive configuration changes.
     */
    override val di: DI by retainedDI {
        extend(parentDI)
    }

    /**
     * Resolved lazily from di on first access, which happens only inside the captcha button's
     * coroutine.
     */
    private val service by instance<AccountService>()

    /**
     * Final screen showing a success icon and two lines of confirmation text, centered in a
     * full-size column.
     */
    @Composable
    fun Done(callback: () -> Unit) {
        // The completion callback runs once, when this screen first enters composition
        LaunchedEffect(Unit) {
            callback()
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.padding(top = 32.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_done_circle),
                contentDescription = "done"
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "提交成功！",
                modifier = Modifier.padding(vertical = 4.dp),
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "注销申请提交成功！",
                modifier = Modifier.padding(vertical = 4.dp),
                style = TextStyle(
                    color = Color(0x88333333),
                    fontSize = 14.sp,
                )
            )
        }
    }

    /**
     * Confirmation screen with a title, a warning line and a submit button, the only control here
     * that acts.
     */
    @Composable
    fun Captcha(phone: String, controller: NavHostController, proceed: (String, () -> Unit) -> Unit) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = "注销账户",
                style = TextStyle(
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                ),
                modifier = Modifier.padding(bottom = 16.dp)
            )


            Text(
                text = "继续操作账号将不可恢复，确定？",
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 18.sp,
                ),
                modifier = Modifier.padding(vertical = 4.dp)
            )
            // This scope is tied to the composable's time in composition, so leaving the captcha
            // screen cancels a signOff call still running in it.
            val scope = rememberCoroutineScope()
            val state = remember { mutableStateOf(0) }

            Spacer(modifier = Modifier.height(34.dp))
            Button(
                onClick = {
                    scope.launch {
                        // Navigation to the done screen waits until this suspending call returns.
                        // If it throws, the error is caught and navigation is skipped.
                        try {
                            service.signOff()
                            controller.navigate("done")
                        } catch (e: Exception) {
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFFF7B07)),
            ) {
                Text(text = "提交")
            }
        }
    }

    /**
     * Lists what deletion removes and warns that it cannot be undone; the button calls proceed
     * first and only then navigates to "captcha".
     */
    @Composable
    fun Warning(controller: NavHostController, proceed: () -> Unit) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = "申请注销账户",
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                ),
                modifier = Modifier.padding(bottom = 16.dp)
            )

            Text(
                text = "注销账号存在以下风险",
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 18.sp,
                ),
                modifier = Modifier.padding(top = 30.dp)
            )

            Text(
                text = "1.清空零钱包零钱\n" +
                        "2.清空星禾优选平台所有信息，包括但不限于个人资料、短信信息、消费信息等。",
                modifier = Modifier.padding(top = 16.dp),
                color = Color(0xFF999999),
                style = TextStyle(
                    fontSize = 14.sp,
                ),
            )
            Text(
                text = "以上信息均被删除，不可恢复",
                modifier = Modifier.padding(top = 34.dp),
                color = Color(0xFFCC3333),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            // Gives this spacer whatever height the Column has left after the texts, placing the
            // button box below it.
            Spacer(modifier = Modifier.weight(1f))
            Box(modifier = Modifier.padding(vertical = 34.dp)) {
                Button(
                    onClick = {
                        proceed()
                        controller.navigate("captcha")
                    },
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFFF7B07)),
                ) {
                    Text(text = "确定申请")
                }
            }
        }
    }

    /**
     * Wraps the flow in a Scaffold whose top bar holds the back button; the route names "warning",
     * "captcha" and "done" must match the strings passed to navigate in Warning and Captcha.
     */
    @Composable
    fun SignOff(
        phone: String, globalViewModel: GlobalViewModel,
        quitCallback: () -> Unit, back: () -> Unit
    ) {
        Scaffold(topBar = {
            IconButton(onClick = { back() }) {
            }
        }

        ) {

            // The controller is remembered only while SignOff stays composed, so if tel turns null
            // and SignOff leaves composition, the flow restarts at "warning".
            val controller = rememberNavController()
            NavHost(navController = controller, startDestination = "warning") {
                composable("warning") {
                    // The empty proceed lambda means the warning button only navigates.
                    Warning(controller) {}
                }
                composable("captcha") {
                    // The proceed lambda passed here ignores the string and invokes the given
                    // callback at once.
                    Captcha(phone, controller) { it, callback ->
                        callback()
                    }
                }

                composable("done") {
                    // Reaching this route ends the activity, because Done runs quitCallback once
                    // when it enters composition.
                    Done(quitCallback)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NightStalkerTheme {
                Surface(color = MaterialTheme.colors.background) {
                    // With initial null, the first frames draw only the empty Surface until
                    // userState emits.
                    val userState by globalViewModel.userState.collectAsState(initial = null)
                    // let skips the whole flow while either the user or its tel is null.
                    userState?.tel?.let { tel ->
                        // Mask the middle digits of the phone number
                        val phone = tel.substring(0, 3) + "****" + tel.substring(tel.length - 4)
                        // For tel "12345678901", substring(0, 3) gives "123" and substring(7)
                        // gives "8901", so the result is "123****8901"; tel needs at least 4
                        // characters, or the second substring throws.
                        SignOff(phone, globalViewModel, {
                            // quit runs on the global view model before RESULT_OK is set, so both
                            // happen before the delayed finish.
                            globalViewModel.quit()
                            setResult(Activity.RESULT_OK)
                            // Finishing waits 300 ms in lifecycleScope, so the done screen stays
                            // up that long; if the activity is destroyed first, the coroutine is
                            // cancelled.
                            lifecycleScope.launch {
                                delay(300)
                                finishAfterTransition()
                            }
                        }) {
                            // The back path never calls setResult, so the caller receives the
                            // activity's default result, RESULT_CANCELED.
                            finishAfterTransition()
                        }
                    }
                }
            }
        }
    }
}
