package com.zaldevan.yeyu.ui.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import app.theme2.AppColors
import app.chat.NavMenu
import app.util2.ScanResultCallback
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.entities.RespUser
import com.zaldevan.yeyu.newgen.sbtx.SampleSBTXActivity
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity
import com.zaldevan.yeyu.ui.qr.QRActivity
import com.zaldevan.yeyu.ui.qr.ScanActivity
import com.zaldevan.yeyu.ui.settings.PrivacyActivity
import com.zaldevan.yeyu.ui.settings.SettingsActivity
import com.zaldevan.yeyu.ui.support.SupportActivity
import com.zaldevan.yeyu.ui.wallet.WalletActivity
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import profile.ProfileResultCallback

class ProfileFragment : Fragment(), DIAware {

    override val di by closestDI()

    private lateinit var composeView: ComposeView

    /**
     * Resolved lazily by Kodein on first access, which happens inside setContent after the
     * fragment is attached, so closestDI can reach the enclosing DI container.
     */
    private val globalViewModel: GlobalViewModel by instance()

    /**
     * Launchers are created as property initializers because registerForActivityResult must run
     * before the fragment reaches STARTED; registering later throws. Results from the scan screen
     * go to ScanResultCallback.
     */
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ScanResultCallback()
    )

    /**
     * Results from the settings screen go to ProfileResultCallback with this fragment and the code
     * 1.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProfileResultCallback(this, 1)
    )

    /**
     * The order of this list is the order of the rows on screen. Entries with a non-null launcher
     * report their result back through it; the others are fire-and-forget.
     */
    @SuppressLint("ResourceType")
    val settings = listOf(
        NavMenu(R.mipmap.ic_profile_wallet_6, "零钱包", null, WalletActivity::class.java),
        NavMenu(R.mipmap.ic_profile_scan_6, "扫一扫", scanLauncher, ScanActivity::class.java),
        NavMenu(R.mipmap.ic_profile_privacy_6, "安全与隐私", null, PrivacyActivity::class.java),
        NavMenu(R.mipmap.ic_profile_support_6, "帮助中心", null, SupportActivity::class.java),
        NavMenu(R.mipmap.ic_profile_feedback_6, "意见反馈", null, FeedbackActivity::class.java),
        NavMenu(
            R.mipmap.ic_profile_orders,
            "订单管理",
            null,
            SampleSBTXActivity::class.java
        ),
        NavMenu(R.mipmap.ic_profile_settings_6, "设置", settingsLauncher, SettingsActivity::class.java)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view and its composition are built once per fragment instance, so a second
        // onCreateView returns the same view instead of composing again.
        if (!::composeView.isInitialized) {
            composeView = ComposeView(requireContext()).apply {
                setContent {
                    NightStalkerTheme {
                        Profile(globalViewModel, settings)
                    }
                }
            }
        }
        return composeView
    }

    @Composable
    fun Profile(
        globalViewModel: GlobalViewModel,
        settings: List<NavMenu>
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            UserInfo(globalViewModel)
            // Each entry becomes a 52dp row holding its icon, its label and a trailing arrow.
            settings.forEach { item ->
                Row(
                    Modifier
                        .height(52.dp)
                        .clickable {
                            // Entries with a launcher are started through it, the rest directly
                            if (item.launcher == null) {
                                requireContext().startActivity(Intent(this@ProfileFragment.context, item.targetClass))
                            } else {
                                item.launcher.launch(Intent(this@ProfileFragment.context, item.targetClass))
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = item.iconRes), "",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)
                    )

                    // The weight makes the label fill the row, pushing the arrow icon to the right
                    // edge.
                    Text(
                        text = item.label, color = AppColors.surfaceColor,
                        modifier = Modifier.weight(1f)
                    )
                    Image(
                        painter = painterResource(id = R.mipmap.ic_home_more), "",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)
                    )
                }
            }
        }
    }

    @Composable
    fun UserInfo(globalViewModel: GlobalViewModel) {
        val context = LocalContext.current
        Column(verticalArrangement = Arrangement.Top) {
            // Until userState emits, user is null and every field read below goes through null:
            // the name and ID texts show the string "null", and the avatar request has no data.
            val user: RespUser? by globalViewModel.userState.collectAsState(initial = null)
            val imageLoader = LocalImageLoader.current
            val request = ImageRequest.Builder(context)
                .apply {
                    data(user?.headUrl)
                }
                .build()
            val painter = rememberImagePainter(request, imageLoader = imageLoader)
            Row(Modifier.padding(start = 16.dp, top = 38.dp).height(64.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painter, "",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(64.dp, 64.dp).clip(RoundedCornerShape(5.dp))
                        .clickable {
                            val intent = Intent(context, ImageViewActivity::class.java)
                            // The extra is null when no user has loaded yet.
                            intent.putExtra("url", user?.headUrl)
                            context.startActivity(intent)
                        }
                )

                Column(modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 5.dp)
                    .weight(1f),
                    verticalArrangement = Arrangement.Top) {
                    Row {
                        Text(text = user?.nam.toString(), color = AppColors.backgroundColor, fontSize = 16.sp,
                            fontWeight = FontWeight.Bold)
                        // The badge shows only when realAuth is exactly true; a null user or null
                        // realAuth hides it.
                        if (user?.realAuth == true) {
                            // sex == 0 picks the female badge; any other value, including null,
                            // picks the male one.
                            Image(
                                painter = painterResource(id = if (user?.sex == 0) R.drawable.ic_authorized_female else R.drawable.ic_authorized_male), "",
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp)
                            )
                        }
                    }
                    // Takes the leftover height of the 64dp row so the ID line sits at the bottom
                    // and the name at the top.
                    Spacer(Modifier.weight(1f))
                    Text(text = "ID:${user?.uid}", color = AppColors.onPrimaryColor, fontSize = 14.sp)
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_more_gray), "",
                    modifier = Modifier.clickable {
                        context.startActivity(Intent(context, EditProfileActivity::class.java))
                    }
                )
            }
            // Three equal-weight shortcuts, each taking a third of the row width.
            Row(Modifier.padding(16.dp).height(64.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f).clickable { context.startActivity(Intent(context, QRActivity::class.java)) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_profile_qr_6), "二维码"
                    )
                    Text(text = "二维码", color = AppColors.errorColor, fontSize = 14.sp)
                }
                Column(Modifier.weight(1f).clickable { context.startActivity(Intent(context, VipActivity::class.java)) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_profile_vip_6), "我的权益"
                    )
                    Text(text = "我的权益", color = AppColors.errorColor, fontSize = 14.sp)
                }
                Column(Modifier.weight(1f).clickable { context.startActivity(Intent(context, AffActivity::class.java)) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_profile_aff_6), "推广海报"
                    )
                    Text(text = "推广海报", color = AppColors.errorColor, fontSize = 14.sp)
                }
            }
        }
    }

}
