/*
 * Builds the profile screen inside a ConstraintLayoutScope: a gradient header with the user's
 * name, uid, QR image and avatar, then three white cards for actions, orders and services. invoke
 * records the scope's helper hash, resets the scope and creates four refs. Each card's constraint
 * object is built from the ref of the block before it, giving a chain header, actions, orders,
 * services. User data is read from userState during composition, so a new user value recomposes
 * the text and avatar. Every tap target gets a handler object, most of them built with the
 * fragment, and a change in the helper hash is reported through onHelpersChanged.
 */
package com.zaldevan.yeyu.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.rememberImagePainter
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.entities.RespUser

/**
 * Holds the scope it lays out into, the callback for helper changes, the observed user and the
 * fragment that click handlers and ProfileEntry are taken from.
 */
class ProfileRCFragmentInlinedConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val userState: State<RespUser?>,
    private val fragment: ProfileRCFragment
) {
    /**
     * As an operator invoke, an instance is called like a composable function, and its content
     * goes straight into the given ConstraintLayoutScope.
     */
    @Composable
    operator fun invoke() {
        // The hash is read before reset so that the check at the end compares it with the helpers
        // declared during this pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous composition left in the scope, so the refs and constraints
        // below are declared from a fresh state on each recomposition.
        scope.reset()
        // The four refs are destructured in order, so the first goes to the header, the second to
        // actions, the third to orders and the fourth to services.
        val refs = scope.createRefs()
        val headerRef = refs.component1()
        val actionsRef = refs.component2()
        val ordersRef = refs.component3()
        val servicesRef = refs.component4()
        // constrainAs exists only inside ConstraintLayoutScope, hence the with block. The header
        // depends on no other ref, so its constraints come from a shared singleton.
        val headerModifier = with(scope) {
            Modifier
                .background(
                    brush =
                    Brush.linearGradient(listOf(Color(0xFFFF7B07), Color(0xFF3333CC))),
                    shape =
                    RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
                )
                .fillMaxWidth()
                .height(230.dp)
                .constrainAs(headerRef, ProfileRCFragmentHeaderConstraints.INSTANCE)
        }
        Row(modifier = headerModifier) {
            // weight(1f) gives this column all width the avatar column does not use, which puts
            // the avatar at the right end of the header.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // With no user or no name, the safe call gives null, and an empty text is shown.
                val name = userState.value?.nam?.toString() ?: ""
                Text(
                    text = name,
                    modifier = Modifier.clickable(onClick = ProfileRCFragmentClickProfile(fragment)),
                    style = TextStyle(color = Color.White, fontSize = 28.sp)
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The label comes before the uid, so uid "123" shows as "ID:123". With no user,
                // the text is "ID:".
                val uidText = "ID:" + (userState.value?.uid ?: "")
                Text(text = uidText, style = TextStyle(color = Color.White, fontSize = 12.sp))
                Spacer(modifier = Modifier.height(8.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_profile_qr),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = ProfileRCFragmentClickQr(fragment))
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // The painter loads from headUrl, and the Image below crops it to fill a 60dp
                // square. clip comes before clickable, so the tap ripple stays inside the 10dp
                // rounded corners.
                val painter = rememberImagePainter(userState.value?.headUrl)
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .size(60.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .clickable(onClick = ProfileRCFragmentClickAvatar(fragment)),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // The first padding is margin outside the white card and the second is space inside it.
        // remember keyed on headerRef keeps one constraint object while that ref stays the same.
        val actionsModifier = with(scope) {
            Modifier
                .padding(16.dp)
                .background(color = Color.White, shape = RoundedCornerShape(5.dp))
                .padding(16.dp)
                .fillMaxWidth()
                .constrainAs(actionsRef, remember(headerRef) { ProfileRCFragmentActionsConstraints(headerRef) })
        }
        Row(modifier = actionsModifier, verticalAlignment = Alignment.CenterVertically) {
            // The with block puts the fragment in receiver position so its ProfileEntry can be
            // called here; each entry gets its own click handler.
            with(fragment) {
                ProfileEntry(
                    R.drawable.ic_profile_wallet, "\u96f6\u94b1\u5305",
                    onClick = ProfileRCFragmentClickWallet(fragment)
                )
                // This handler is a shared INSTANCE that takes no fragment, unlike the handlers of
                // the other entries.
                ProfileEntry(
                    R.drawable.ic_profile_wallet2_disable, "\u4e91\u94b1\u5305",
                    onClick = ProfileRCFragmentClickCloudWallet.INSTANCE
                )
                ProfileEntry(
                    R.drawable.ic_profile_scan, "\u626b\u4e00\u626b",
                    onClick = ProfileRCFragmentClickScan(fragment)
                )
            }
        }

        // Uses the same margin, card and inner padding pattern as the actions card, with
        // constraints built from actionsRef.
        val ordersModifier = with(scope) {
            Modifier
                .padding(16.dp)
                .background(color = Color.White, shape = RoundedCornerShape(5.dp))
                .padding(16.dp)
                .fillMaxWidth()
                .constrainAs(ordersRef, remember(actionsRef) { ProfileRCFragmentOrdersConstraints(actionsRef) })
        }
        Column(modifier = ordersModifier) {
            Row(modifier = Modifier.padding(vertical = 8.dp)) {
                Text(text = "\u8ba2\u5355\u4e2d\u5fc3", style = TextStyle(fontSize = 14.sp))
                // The weighted spacer takes the free width and pushes the clickable row to the
                // right end of the title row.
                Spacer(modifier = Modifier.weight(1f))
                // The click sits on the whole inner row, so the text and the arrow icon share one
                // tap target.
                Row(
                    modifier = Modifier.clickable(onClick = ProfileRCFragmentClickOrders(fragment)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "\u67e5\u770b\u66f4\u591a",
                        style = TextStyle(color = Color(0xFFCCCCCC), fontSize = 11.sp)
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_more_gray),
                        contentDescription = "",
                        tint = Color(0xFFCCCCCC)
                    )
                }
            }
            // Four order entries share this row, each with its own handler built with the
            // fragment.
            Row(modifier = Modifier.padding(vertical = 8.dp)) {
                with(fragment) {
                    ProfileEntry(
                        R.drawable.ic_profile_orders_1, "\u5f85\u4ed8\u6b3e",
                        onClick = ProfileRCFragmentClickPendingPayment(fragment)
                    )
                    ProfileEntry(
                        R.drawable.ic_profile_orders_2, "\u5f85\u53d1\u8d27",
                        onClick = ProfileRCFragmentClickPendingShipment(fragment)
                    )
                    ProfileEntry(
                        R.drawable.ic_profile_orders_3, "\u5f85\u6536\u8d27",
                        onClick = ProfileRCFragmentClickPendingReceipt(fragment)
                    )
                    ProfileEntry(
                        R.drawable.ic_profile_orders_4, "\u5f85\u8bc4\u4ef7",
                        onClick = ProfileRCFragmentClickPendingReview(fragment)
                    )
                }
            }
        }

        // The services card closes the chain; its constraints are built from ordersRef and
        // remembered while that ref stays the same.
        val servicesModifier = with(scope) {
            Modifier
                .padding(16.dp)
                .background(color = Color.White, shape = RoundedCornerShape(5.dp))
                .padding(16.dp)
                .fillMaxWidth()
                .constrainAs(servicesRef, remember(ordersRef) { ProfileRCFragmentServicesConstraints(ordersRef) })
        }
        Column(modifier = servicesModifier) {
            Text(
                text = "\u6211\u7684\u670d\u52a1",
                modifier = Modifier.padding(vertical = 8.dp),
                style = TextStyle(fontSize = 14.sp)
            )
            Row {
                with(fragment) {
                    ProfileEntry(
                        R.drawable.ic_profile_services_0, "\u4e2a\u4eba\u8d44\u6599",
                        onClick = ProfileRCFragmentClickProfileInfo(fragment)
                    )
                    ProfileEntry(
                        R.drawable.ic_profile_services_1, "\u5e2e\u52a9\u4e2d\u5fc3",
                        onClick = ProfileRCFragmentClickHelp(fragment)
                    )
                    ProfileEntry(
                        R.drawable.ic_profile_services_2, "\u63a8\u5e7f\u4e8c\u7ef4\u7801",
                        onClick = ProfileRCFragmentClickPromoQr(fragment)
                    )
                    // The badge State starts at null until the flow emits a value.
                    val badgeState = fragment.globalViewModel.settingsBadge.collectAsState(null)
                    // The State object, not its value, goes to the remembered draw object, so the
                    // object stays the same while the badge value changes.
                    ProfileEntry(
                        R.drawable.ic_profile_services_3, "\u8bbe\u7f6e",
                        Modifier.drawWithContent(remember(badgeState) { ProfileRCFragmentSettingsBadge(badgeState) }),
                        onClick = ProfileRCFragmentClickSettings(fragment)
                    )
                }
            }
        }
        // The layout has to be measured again when the constraint helpers changed during composition
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
