/*
 * Shows the signed-in user's name and ID above two rows of menu entries, and turns a scanned code
 * into the screen it points to. The composable observes the fragment's global view model, so the
 * header redraws whenever the user state emits. Each entry's click object receives the fragment so
 * it can start its screen from there. handleScanResult runs in a coroutine: it asks decodeScanQr
 * for the decoded code, then starts either the user card or the group join page.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.services.ServiceApi
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.extensions.decodeScanQr
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.ui.friends.AddGroupActivity
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The RC version of the me tab: the user's name and id over two rows of entries.
 */
@Composable
fun ProfileRCContent(fragment: ProfileRCFragment) {
    // Starts from the view model's current user, so the first frame already has data before
    // userState emits anything.
    val user by fragment.globalViewModel.userState.collectAsState(fragment.globalViewModel.user)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // While no user is loaded, the name is blank and the ID line reads "ID: " with nothing
        // after it.
        Text(user?.nam ?: "", style = TextStyle(fontSize = 20.sp))
        Text("ID: ${user?.uid ?: ""}")
        Spacer(Modifier.height(16.dp))
        Row {
            // MenuItem is called with the fragment as receiver, and each click object also holds
            // the fragment.
            with(fragment) {
                MenuItem(R.drawable.ic_profile_services_0, "编辑资料", click = OpenEditProfile(fragment))
                MenuItem(R.drawable.ic_profile_wallet, "钱包", click = OpenWallet(fragment))
                MenuItem(R.drawable.ic_profile_qr, "二维码", click = OpenQrScanner(fragment))
            }
        }
        Spacer(Modifier.height(16.dp))
        Row {
            with(fragment) {
                MenuItem(R.drawable.ic_profile_services_1, "客服", click = OpenSupportAction(fragment))
                MenuItem(R.drawable.ic_profile_services_2, "设置", click = OpenSettingsAction(fragment))
            }
        }
    }
}

/**
 * A scanned code is decoded by the backend; a user opens their card, a group its join page.
 */
suspend fun handleScanResult(activityContext: ProfileRCFragment, result: String) {
    // Because of lazy, the ServiceApi is fetched from the fragment's DI only when decodeScanQr
    // first reads it.
    val decoded = decodeScanQr(result, lazy { activityContext.direct.instance<ServiceApi>() }).data
    val context = activityContext.requireContext()
    // A null result, or any type other than "user" or "group", falls through without opening
    // anything or showing a message.
    when (decoded?.type) {
        "user" -> context.startActivity(Intent(context, FriendInfoActivity::class.java)
            .putExtra("chatId", decoded.objectId).putExtra("source", 2))
        "group" -> context.startActivity(Intent(context, AddGroupActivity::class.java)
            .putExtra("gid", decoded.objectId))
    }
}
