/*
 * Lists the stored accounts, each kept in Settings as a JSON string of an AccountRecord inside a
 * string set, and lets the user switch to one, delete one, or open SwitchAccountLoginActivity to
 * add another. Two groups of composables do this: the render* functions, which take click lambdas
 * built by the *ClickAction and switchAccount* factory methods, and
 * SwitchAccount/Account/AddAccount, which observe the accounts LiveData and the global user state
 * directly. The accounts LiveData and the Settings instance are the shared state, and a deletion
 * writes both so the list and storage agree. A switch writes the account id and token into
 * Settings before any callback runs. onCreate shows the UI through onCreateContent and
 * SwitchAccountScreen.
 */
package com.zaldevan.yeyu.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import app.ui.AppDependencies
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.AccountRecord
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class SwitchAccountActivity : BaseActivity() {
    /**
     * The DI container is retained across configuration changes and extends parentDI, so bindings
     * such as Settings come from the parent container.
     */
    override val di: DI by retainedDI {
        extend(parentDI)
    }
    /**
     * Resolved from di on first access, so it must not be read before the activity's DI is
     * available.
     */
    private val settings: Settings by instance()

    /**
     * Lazy, so Settings is read only on first use, after the retained DI is attached. The value is
     * a snapshot of settings.accounts at that moment, so later edits must also go through this
     * LiveData to reach the UI. Kept as a Lazy (not a delegate) because SwitchAccountScreen reads
     * accounts.value.
     */
    val accounts: Lazy<MutableLiveData<Set<String>>> = lazy {
        // Each string in this set is decoded elsewhere in this class with
        // Json.decodeFromString<AccountRecord>.
        MutableLiveData(settings.accounts.get())
    }

    /**
     * The same Settings instance, handed to SwitchAccountScreen.
     */
    val settingsProvider: Lazy<Settings> = lazy { settings }


    /**
     * Fills whatever space is left in the parent row and aligns to End/Top, which pushes the badge
     * to the row's top-right corner.
     */
    @Composable
    fun renderActive() {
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

    /**
     * The row is 80dp high. Tapping it runs accountClickAction with the row's isActive flag; the
     * trailing area shows the active badge or, only when showSwitchButton is set, a delete button.
     */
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
        // Remembered per row, so only the tapped row opens its progress dialog.
        val showProgress = remember {
            mutableStateOf(false)
        }
        if (showProgress.value) {
            // onDismissRequest does nothing, so back presses and outside taps do not close the
            // spinner while a switch is pending.
            Dialog(
                    onDismissRequest = {},
                    content = {
                        CircularProgressIndicator()
                    }
            )
        }
        // The scope belongs to this row's composition; if the row leaves composition, the delayed
        // loginCallback launched from it is cancelled.
        val coroutineScope = rememberCoroutineScope()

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
            // Coil loads the avatar from headUrl with the app-wide LocalImageLoader, then crops it
            // to a 54dp circle.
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
            Spacer(modifier = Modifier.padding(horizontal = 8.dp))
            Column(

            ) {
                // A null name shows as an empty line, so the row keeps its layout.
                Text(
                        text = account.user.nam ?: "",
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = MaterialTheme.typography.body2,
                        fontSize = 16.sp
                )
                // The uid is shown as-is, and it is the same value used to match records on
                // delete.
                Text(
                        text = "ID:${account.user.uid}",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = Color(0xff999999),
                        style = MaterialTheme.typography.caption
                )
            }
            // The badge takes priority, so the active account never shows a delete button in this
            // row, even when showSwitchButton is true.
            if (isActive) {
                renderActive()

            } else if (showSwitchButton) {
                Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center
                ) {
                    // Removes this row's record from the LiveData and from settings through
                    // switchAccountClickAction.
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

    /**
     * switchable is owned here and passed to both the top bar, which toggles it, and the content,
     * which reads it to show delete buttons. Because of that it survives recomposition of either
     * part.
     */
    @Composable
    fun renderSwitchAccount(
            settings: Settings,
            accounts: MutableLiveData<Set<String>>,
            loginCallback: () -> Unit,
            activeCallback: () -> Unit,
            back: () -> Unit,
    ) {
        val switchable = remember {
            mutableStateOf(false)
        }
        // The content receives this activity and a fixed index of 0 along with the shared state.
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

    /**
     * Same 80dp white tile shape as an account row, but tapping it opens
     * SwitchAccountLoginActivity through addAccountClickAction.
     */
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
            // ContentScale.Inside keeps the drawable at its own size inside the 54dp bordered
            // circle instead of stretching it.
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
            // With fillMaxHeight in an 80dp row, 30dp of vertical padding on each side leaves 80 -
            // 60 = 20dp for the text line.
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
        // All UI is built inside NightStalkerTheme, so MaterialTheme.typography lookups in the
        // rows use that theme.
        setContent { NightStalkerTheme { onCreateContent(this@SwitchAccountActivity) } }
    }

    /**
     * Row click: the active account only runs activeCallback. Another account is written as the
     * stored account id and token, the row shows its progress dialog, and loginCallback (which
     * logs out of IM and restarts the app) runs 300 ms later.
     */
    fun accountClickAction(
            isActive: Boolean,
            settings: Settings,
            scope: CoroutineScope,
            activeCallback: () -> Unit,
            account: AccountRecord,
            showProgress: MutableState<Boolean>,
            loginCallback: () -> Unit,
    ): () -> Unit = {
        if (isActive) {
            // Tapping the active account writes nothing to settings.
            activeCallback()
        } else {
            // Both keys are written in the same edit block, so the stored id and token always
            // belong to the same record.
            settings.edit {
                this.putString(settings.accountId.key, account.user.imNam)
                this.putString(settings.token.key, account.token)
            }
            // The dialog is shown before the 300 ms delay starts, so the user gets feedback during
            // the pause.
            showProgress.value = true
            // Launched in the row's composition scope, so loginCallback is skipped if the row
            // leaves composition within 300 ms.
            scope.launch {
                delay(300)
                loginCallback()
            }
        }
    }

    /**
     * Delete button of a row: drops the stored record with the same uid from the LiveData and from
     * settings.accounts.
     */
    fun switchAccountClickAction(
            accounts: MutableLiveData<Set<String>>,
            settings: Settings,
            account: AccountRecord,
    ): () -> Unit = {
        val set = HashSet(accounts.value.orEmpty())
        set.find { Json.decodeFromString<AccountRecord>(it).user.uid == account.user.uid }
                ?.let { set.remove(it) }
        accounts.value = set
        settings.edit { putStringSet(settings.accounts.key, set) }
    }

    /**
     * context is the composition's LocalContext, so the login screen opens on top of this
     * activity.
     */
    fun addAccountClickAction(context: Context): () -> Unit = {
        context.startActivity(Intent(context, SwitchAccountLoginActivity::class.java))
    }

    /**
     * The "管理" action toggles switchable, which shows or hides every row's delete button.
     */
    fun switchAccountTopBar(back: () -> Unit, switchable: MutableState<Boolean>): @Composable () -> Unit = {
        TopAppBar(
                title = ComposableSingletons_SwitchAccountActivityKt.titleText,
                navigationIcon = {
                    IconButton(onClick = back, content = ComposableSingletons_SwitchAccountActivityKt.backIcon)
                },
                actions = {
                    TextButton(
                            onClick = { switchable.value = !switchable.value },
                            content = ComposableSingletons_SwitchAccountActivityKt.manageButtonContent
                    )
                },
                backgroundColor = Color(0xFFF5F5F5),
                contentColor = Color.Black,
                elevation = 0.dp
        )
    }

    /**
     * SwitchAccountContent returns a composable that takes the Scaffold padding; this wrapper
     * calls it immediately with the padding it receives.
     */
    fun switchAccountContent(
            accounts: MutableLiveData<Set<String>>,
            activity: SwitchAccountActivity,
            settings: Settings,
            loginCallback: () -> Unit,
            activeCallback: () -> Unit,
            switchable: MutableState<Boolean>,
    ): @Composable (PaddingValues) -> Unit = { padding ->
        SwitchAccountContent(accounts, activity, settings, loginCallback, activeCallback, 0, switchable)(padding)
    }

    @Composable
    fun onCreateContent(activity: SwitchAccountActivity) {
        // SwitchAccountScreen(activity) returns a composable, which is invoked immediately.
        SwitchAccountScreen(activity)()
    }


    /**
     * A self-contained version of the screen: it reads the current user from the global view model
     * and takes the stored records from the accounts LiveData. onBack serves both as the
     * navigation action and as the tap on the current account.
     */
    @Composable
    fun SwitchAccount(
        settings : Settings, 
        accounts : MutableLiveData<Set<String>>,
        onBack: ()->Unit,
        onSwitched: ()->Unit,
    ) {
        // Starts as null, so no row counts as current until the user flow emits.
        val currentUser = AppDependencies.globalViewModel.userState.collectAsState(null)
        // Re-reads the set whenever accounts.value is replaced, which is how deletions in Account
        // refresh this list.
        val accountKeys = accounts.observeAsState(emptySet())
        // Manage mode: while true, rows show delete icons and ignore taps.
        var expandedAccounts by remember { mutableStateOf(false) }

        Scaffold(topBar = {
            TopAppBar(
                title = { Text(text = "切换账号") },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = { expandedAccounts = !expandedAccounts }) {
                        Text(text = "管理")
                    }
                },
                backgroundColor = Color(0xFFF5F5F5),
                contentColor = Color.Black,
                elevation = 0.dp
            )
        }) { padding ->
            LazyColumn(modifier = Modifier.padding(padding)) {
                // Adds one lazy item per stored string, in the set's iteration order, so the order
                // is not guaranteed to match the order accounts were added.
                accountKeys.value.forEach { key ->
                    item {
                        // Decoding runs each time the item composes. A string that is not a valid
                        // AccountRecord makes decodeFromString throw.
                        val record = Json.decodeFromString<AccountRecord>(key)
                        // Rows are matched to the current user by uid. While currentUser is null,
                        // every row gets false.
                        val isCurrent = currentUser.value?.uid == record.user.uid
                        Account(accounts, settings, record, isCurrent, expandedAccounts, onBack, onSwitched)
                        // Adds an 8dp gap below each account row.
                        Spacer(modifier = Modifier.padding(bottom = 8.dp))
                    }
                }
                // The add-account entry is always the last item, after all stored accounts.
                item {
                    AddAccount()
                }
            }
        }

    }

    /**
     * One row: an optional delete icon, the record's imNam, and then a spinner or a check mark.
     * Tapping a non-current row writes its credentials and reloads the global view model.
     */
    @Composable
    fun Account(
        accounts: MutableLiveData<Set<String>>,
        settings: Settings,
        record: AccountRecord,
        isCurrent: Boolean,
        expandedAccounts: Boolean,
        onBack: () -> Unit,
        onSwitched: () -> Unit
    ) {
        val scope = rememberCoroutineScope()
        // Remembered per row, so only the tapped row shows the spinner.
        var switching by remember { mutableStateOf(false) }

        // In manage mode the click is an empty lambda, so tapping a row to reach its delete icon
        // cannot trigger a switch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = if (expandedAccounts) ({}) else ({
                    if (!isCurrent) {
                        // The stored account id and token are both replaced before init() is
                        // called, so the reload happens after the switch is written.
                        settings.edit {
                            this.putString(settings.accountId.key, record.user.imNam)
                            this.putString(settings.token.key, record.token)
                        }
                        // Runs synchronously right after the settings edit, so it sees the new id
                        // and token.
                        AppDependencies.globalViewModel.init()
                        // Replaces the check mark or empty slot with a spinner until onSwitched
                        // runs.
                        switching = true
                        scope.launch {
                            // Short pause before reporting the switch as done
                            delay(300)
                            // Runs 300 ms after the tap, unless this row's scope is cancelled
                            // first.
                            onSwitched()
                        }
                    } else {
                        // Tapping the account already in use only leaves the screen.
                        onBack()
                    }
                }))
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The current account has no delete icon, so the account in use cannot be removed from
            // this list.
            if (expandedAccounts && !isCurrent) {
                // The new set is assigned to the LiveData first, which refreshes the observed
                // list, and is then persisted under settings.accounts.key.
                IconButton(
                    onClick = {
                        val set = HashSet(accounts.value)
                        // Stored entries are serialized records; match them by user id
                        val key = set.find {
                            // Only the first entry with a matching uid is removed, so if two
                            // stored entries share a uid, one stays after each tap.
                            Json.decodeFromString<AccountRecord>(it).user.uid == record.user.uid
                        }
                        if (key != null) {
                            val removed = set.remove(key)
                            // Prints whether the remove call changed the set.
                            println(removed)
                        }
                        accounts.value = set
                        settings.edit { putStringSet(settings.accounts.key, set) }
                    }
                ) {
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = "",
                        tint = Color.Red
                    )
                }
            }

            // weight(1f) takes the free width, so the trailing spinner or check sits at the row's
            // end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = "微聊ID:${record.user.imNam}")
            }

            // The spinner takes priority over the check mark while a switch is pending.
            if (switching) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            } else if (isCurrent) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = ""
                )
            }
        }
    }

    /**
     * A 56dp row with an add icon; tapping it opens SwitchAccountLoginActivity in the same way as
     * renderAddAccount.
     */
    @Composable
    fun AddAccount() {
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .clickable {
                    context.startActivity(Intent(context, SwitchAccountLoginActivity::class.java))
                }
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "",
            )
            // A 24dp-wide, 1dp-high box used only as a horizontal gap between the icon and the
            // label.
            Box(modifier = Modifier.size(24.dp, 1.dp))
            Text(text = "添加账号")
        }
    }
}
