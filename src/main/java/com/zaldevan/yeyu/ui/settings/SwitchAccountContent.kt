/*
 * Draws the body of the account-switching screen: a centred heading and a short separator, then a
 * lazy list with one row per stored account and a final add-account row. Accounts come from a
 * LiveData set read as Compose state, so the list recomposes whenever the set is replaced. The
 * signed-in user is collected from the global view model with a null start value. That user, the
 * shared edit-mode flag, the mode value and both callbacks are passed unchanged to every account
 * row.
 */
package com.zaldevan.yeyu.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.ui.AppDependencies
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.entities.RespUser

/**
 * Holds everything the rows need, so the screen can call an instance like a composable function
 * through its invoke operator.
 */
internal class SwitchAccountContent(
    private val accountsData: MutableLiveData<Set<String>>,
    private val activity: SwitchAccountActivity,
    private val settings: Settings,
    private val onAccountSelected: () -> Unit,
    private val onAddAccount: () -> Unit,
    private val mode: Int,
    private val editMode: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val globalViewModel: GlobalViewModel = AppDependencies.globalViewModel
        // Fills the whole area with a light grey background and a 16dp inset around the content.
        Box(
            Modifier.background(Color(0xFFF5F5F5)).padding(16.dp).fillMaxWidth().fillMaxHeight()
        ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("轻触头像以切换账号", Modifier.fillMaxWidth(), style = TextStyle(fontSize = 24.sp), textAlign = TextAlign.Center)
            Spacer(Modifier.padding(vertical = 20.dp))
            // 1dp-high surface used as a separator line
            Surface(Modifier.height(1.dp).width(136.dp), color = Color(0xFFE8E8E8)) {}
            Spacer(Modifier.padding(vertical = 20.dp))
            // Starts as null until the view model first emits, so rows must handle a missing
            // current user.
            val user = globalViewModel.userState.collectAsState(null)
            // observeAsState yields null before the LiveData holds a value, and let then skips the
            // list entirely. An empty set still shows the add-account row, but an unset one shows
            // nothing below the separator.
            accountsData.observeAsState().value?.let { accounts ->
                LazyColumn(contentPadding = PaddingValues(16.dp, 8.dp)) {
                    accountsContent(accounts, activity, accountsData, settings, user, onAccountSelected, onAddAccount, mode, editMode)
                }
            }
        }
        }
    }

    /**
     * Declared on LazyListScope so it can add items. Its parameters shadow the class properties,
     * and invoke passes those same values through.
     */
    private fun LazyListScope.accountsContent(accounts: Set<String>, activity: SwitchAccountActivity, accountsData: MutableLiveData<Set<String>>, settings: Settings, user: State<RespUser?>, onAccountSelected: () -> Unit, onAddAccount: () -> Unit, mode: Int, editMode: MutableState<Boolean>) {
        for (account in accounts) {
            // Items have no key, so the list matches rows by position. Removing an account shifts
            // every row after it.
            item {
                SwitchAccountItem(
                    account = account,
                    activity = activity,
                    settings = settings,
                    accountsData = accountsData,
                    user = user,
                    onAccountSelected = onAccountSelected,
                    onAddAccount = onAddAccount,
                    mode = mode,
                    editMode = editMode,
                )
            }
        }
        // Always appended after the accounts, so it is the only row when the set is empty.
        item { activity.renderAddAccount() }
    }
}
