package com.zaldevan.yeyu.ui.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.zaldevan.yeyu.data.AccountRecord
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.entities.RespUser
import kotlinx.serialization.json.Json

/**
 * One row of SwitchAccountContent: decodes the stored AccountRecord and draws it with
 * renderAccount. The row is the active one when its uid is the signed-in user's; editMode shows
 * the delete button. mode is the Compose change mask the caller passes along, unused here.
 */
@Composable
internal fun SwitchAccountItem(
    account: String,
    activity: SwitchAccountActivity,
    settings: Settings,
    accountsData: MutableLiveData<Set<String>>,
    user: State<RespUser?>,
    onAccountSelected: () -> Unit,
    onAddAccount: () -> Unit,
    mode: Int,
    editMode: MutableState<Boolean>,
) {
    val record = Json.decodeFromString<AccountRecord>(account)
    activity.renderAccount(
        accountsData,
        settings,
        record,
        user.value?.uid == record.user.uid,
        editMode.value,
        onAccountSelected,
        onAddAccount,
    )
    Spacer(Modifier.height(8.dp))
}
