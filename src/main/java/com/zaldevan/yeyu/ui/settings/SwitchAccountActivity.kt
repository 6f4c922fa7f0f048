package com.zaldevan.yeyu.ui.settings

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OooO0O0_2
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.ui.AppDependencies
import com.zaldevan.yeyu.data.AccountRecord
import com.zaldevan.yeyu.data.Settings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class SwitchAccountActivity : ComponentActivity(), DIAware {
    override val di by closestDI()

    private val settings: Settings by instance()

    @Composable
    fun SwitchAccount(
        settings : Settings, 
        accounts : MutableLiveData<Set<String>>,
        onBack: ()->Unit,
        onSwitched: ()->Unit,
    ) {
        val currentUser = AppDependencies.globalViewModel.user.observeAsState()
        val accountKeys = accounts.observeAsState(emptySet())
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
                // Items have no keys and follow the set's iteration order, which a HashSet does
                // not keep stable.
                accountKeys.value.forEach { key ->
                    item {
                        // Each stored entry is an AccountRecord serialized as JSON and is decoded
                        // again every time the row composes. An entry that is not valid JSON
                        // throws during composition.
                        val record = Json.decodeFromString<AccountRecord>(key)
                        // The row counts as current only on a uid match. While the global user is
                        // null, no row is marked current.
                        val isCurrent = currentUser.value?.uid == record.user.uid
                        Account(accounts, settings, record, isCurrent, expandedAccounts, onBack, onSwitched)
                        Spacer(modifier = Modifier.padding(bottom = 8.dp))
                    }
                }
                item {
                    AddAccount()
                }
            }
        }

    }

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
        var switching by remember { mutableStateOf(false) }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = if (expandedAccounts) ({}) else ({
                    if (!isCurrent) {
                        // The stored account id and token are both replaced before getUser() is
                        // called, so the reload happens after the switch is written.
                        settings.edit {
                            this.putString(settings.accountId.key, record.user.imNam)
                            this.putString(settings.token.key, record.token)
                        }
                        AppDependencies.globalViewModel.getUser()
                        // This replaces the check mark with a spinner until onSwitched runs, 300
                        // ms later.
                        switching = true
                        scope.launch {
                            // Short pause before reporting the switch as done
                            delay(300)
                            onSwitched()
                        }
                    } else {
                        // Tapping the account that is already active just leaves the screen.
                        onBack()
                    }
                }))
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Delete is offered only in manage mode and never for the active account.
            if (expandedAccounts && !isCurrent) {
                IconButton(
                    onClick = {
                        val set = HashSet(accounts.value)
                        // Stored entries are serialized records; match them by user id
                        val key = set.find {
                            Json.decodeFromString<AccountRecord>(it).user.uid == record.user.uid
                        }
                        if (key != null) {
                            // This matches on user id rather than on the raw string, so an entry
                            // whose other fields changed is still found.
                            val removed = set.remove(key)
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

            // Weight 1f makes the text take the free width, which pushes the spinner or check to
            // the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = "微聊ID:${record.user.imNam}")
            }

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

    @Composable
    fun AddAccount() {
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .clickable {
                    OooO0O0_2.OooO00o(context, SwitchAccountLoginActivity::class.java)
                }
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "",
            )
            // This is a 24 dp horizontal gap between the icon and the label.
            Box(modifier = Modifier.size(24.dp, 1.dp))
            Text(text = "添加账号")
        }
    }
}
