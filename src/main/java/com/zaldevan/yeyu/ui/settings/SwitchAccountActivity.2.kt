package com.zaldevan.yeyu.ui.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.MutableLiveData
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.AccountRecord
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class SwitchAccountActivity : BaseActivity() {
    /**
     * Retained DI survives configuration changes, and extending parentDI keeps the parent bindings
     * visible, including Settings.
     */
    override val di: DI by retainedDI {
        extend(parentDI)
    }
    private val settings: Settings by instance()

    /**
     * Lazy, so Settings is read only on first use, after the retained DI is attached. The value is
     * a snapshot of settings.accounts at that moment, so later edits must also go through this
     * LiveData to reach the UI.
     */
    private val accounts: MutableLiveData<Set<String>> by lazy {
        MutableLiveData(settings.accounts.get())
    }


    @Composable
    fun renderActive() {
        // Filling the remaining width and height with End/Top places the badge in the top-right
        // corner of the 80dp row.
        return Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
        ) {
            Text(
                    text = "当前使用",
                    modifier = Modifier
                            .background(Color(0xffff7b07), shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                    fontSize = 12.sp,
                    color = Color(0xffffffff)
            )
        }
    }

    @Composable
    fun renderAccount(
            accounts: MutableLiveData<Set<String>>,
            settings: Settings,
            account: AccountRecord,
            isActive: Boolean,
            showSwitchButton: Boolean,
            loginCallback: () -> Unit,
            activeCallback: () -> Unit,
    ) {
        // Remembered per row, so each account tracks its own progress. It is handed to the click
        // action together with the coroutine scope.
        val showProgress = remember {
            mutableStateOf(false)
        }
        if (showProgress.value) {
            // onDismissRequest does nothing, so back press and outside taps never close the
            // spinner. Only setting showProgress back to false hides it.
            Dialog(
                    onDismissRequest = {},
                    content = {
                        CircularProgressIndicator()
                    }
            )
        }
        // Tied to this row's composition. Work launched from it is cancelled when the row leaves
        // the screen.
        val coroutineScope = rememberCoroutineScope()

        // clip comes before background so the white fill gets the 8dp rounded corners. Rows are
        // fixed at 80dp tall.
        return Row(
                modifier = Modifier
                        .clip(shape = RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .requiredHeight(80.dp)
                        .background(Color(0xffffffff))
                        .clickable(
                                onClick = accountClickAction(
                                        isActive,
                                        settings,
                                        coroutineScope,
                                        activeCallback,
                                        account,
                                        showProgress,
                                        loginCallback
                                )
                        ),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.padding(start = 8.dp))
            Image(
                    painter = rememberImagePainter(ImageRequest.Builder(LocalContext.current)
                            .data(data = account.user.headUrl)
                            .build(), imageLoader = LocalImageLoader.current),
                    contentDescription = "avatar",
                    modifier = Modifier
                            .width(54.dp)
                            .height(54.dp)
                            .clip(CircleShape),
                    contentScale = ContentScale.Crop
            )
            // Padding on an empty Spacer becomes its size: horizontal 8dp gives a 16dp gap, while
            // the start-only 8dp above gives 8dp.
            Spacer(modifier = Modifier.padding(horizontal = 8.dp))
            Column(

            ) {
                Text(
                        text = account.user.nam ?: "",
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = MaterialTheme.typography.body2,
                        fontSize = 16.sp
                )
                Text(
                        text = account.user.uid + "ID:",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = Color(0xff999999),
                        style = MaterialTheme.typography.caption
                )
            }
            // isActive is checked first, so the active account never gets the delete button, even
            // while showSwitchButton is true.
            if (isActive) {
                renderActive()

            } else if (showSwitchButton) {
                Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center
                ) {
                    // The Column fills the remaining width, so align(End) pins the button to the
                    // right edge, 8dp in.
                    Button(
                            onClick = switchAccountClickAction(accounts, settings, account),
                            modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .align(Alignment.End),
                            colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(
                                            0xfff75858
                                    )
                            ),
                            content = {
                                Text(text = "删除", style = MaterialTheme.typography.body2)
                            }
                    )
                }
            }

        }
    }

    @Composable
    fun renderSwitchAccount(
            settings: Settings,
            accounts: MutableLiveData<Set<String>>,
            loginCallback: () -> Unit,
            activeCallback: () -> Unit,
            back: () -> Unit,
    ) {
        // One state shared by the top bar and the content, so toggling it in the bar changes every
        // row's button visibility.
        val switchable = remember {
            mutableStateOf(false)
        }
        return Scaffold(
                topBar = switchAccountTopBar(back, switchable = switchable),
                content = switchAccountContent(
                        accounts,
                        this,
                        settings,
                        loginCallback,
                        activeCallback,
                        switchable
                )
        )
    }

    @Composable
    fun renderAddAccount() {
        val context = LocalContext.current
        return Row(
                modifier = Modifier
                        .clip(shape = RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .requiredHeight(80.dp)
                        .background(Color(0xffffffff))
                        .clickable(onClick = addAccountClickAction(context)),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.padding(start = 8.dp))
            // The padding is applied before the border, so the circle is drawn 2dp inside the 54dp
            // box, about 50dp across.
            Image(
                    painter = painterResource(id = R.drawable.add_group_member),
                    contentDescription = "add account",
                    modifier = Modifier
                            .width(54.dp)
                            .height(54.dp)
                            .padding(2.dp)
                            .border(1.dp, Color(0xffeeeeee), shape = CircleShape),
                    contentScale = ContentScale.Inside
            )
            // fillMaxHeight takes the full 80dp, and 30dp top and bottom padding leaves 20dp for
            // the label.
            Text(
                    text = "添加账号",
                    modifier = Modifier
                            .fillMaxHeight()
                            .align(alignment = Alignment.CenterVertically)
                            .padding(
                                    horizontal = 16.dp,
                                    vertical = 30.dp,
                            )
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { NightStalkerTheme { onCreateContent(this@SwitchAccountActivity) } }
    }
}
