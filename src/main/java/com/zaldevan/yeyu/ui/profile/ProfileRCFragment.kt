/*
 * Profile screen fragment that hosts its Compose UI in one cached ComposeView and gets its
 * dependencies through Kodein. ProfileRCContent draws the content and receives the fragment
 * itself. Handler objects such as OpenWallet hold the fragment and start activities from its
 * context. Scan results go through onScanResult, which filters them and passes the text to
 * handleScanResult in the fragment's lifecycle scope.
 */
package com.zaldevan.yeyu.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.extensions.ResultRouter
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import profile.ProfileResultCallback
import app.services.ServiceApi

public class ProfileRCFragment : Fragment(), DIAware {
  /**
   * Resolved lazily from the nearest enclosing DI container, so the instance() properties below
   * can only be read once the fragment is attached.
   */
  override val di: DI by closestDI()

  val globalViewModel: GlobalViewModel by instance()

  private val optional: ServiceApi by instance()

  public var composeView: ComposeView? = null

  /**
   * Both launchers are registered during construction because registerForActivityResult must be
   * called before the fragment reaches the CREATED state; registering later throws.
   */
  val scanLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(StartActivityForResult(), ResultRouter(this, 6) as ActivityResultCallback<ActivityResult>)

  val editLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(StartActivityForResult(), ProfileResultCallback(this, 2))

  /**
   * Draws one equal-width menu cell: weight(1f) splits the row evenly among the items, the whole
   * column is clickable, and modifier styles only the icon.
   */
  @Composable
  public fun RowScope.MenuItem(
    @DrawableRes iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
    click: () -> Unit,
  ) {
    Column(
      modifier = Modifier.clickable(onClick = click).weight(1.0f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) { Image(painter = painterResource(id = iconRes), contentDescription = "", modifier = modifier)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = title, style = TextStyle(fontSize = 14.sp)) }
  }

  public override  fun onCreateView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    bundle: Bundle?,
  ): View {
    // The view is built once and kept in composeView, so a later onCreateView call, such as after
    // the view is destroyed and recreated, returns the same ComposeView without calling setContent
    // again.
    var compose: ComposeView? = composeView
    if (compose == null) {
      compose = ComposeView(requireContext()).also {
        it.setContent {
          NightStalkerTheme {
            ProfileRCContent(this)
          }
        }
      }
      composeView = compose
    }
    return compose
  }

  public companion object {
    @JvmStatic
    public fun onScanResult(fragment: ProfileRCFragment, `it`: ActivityResult): Unit {
      // Cancelled scans are ignored.
      if (`it`.resultCode == Activity.RESULT_OK) {
        // A missing intent or a missing SCAN_RESULT extra ends the call silently, just like a
        // cancelled scan.
        val data = `it`.data ?: return
        val result = data.getStringExtra("SCAN_RESULT") ?: return
        // The work runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        fragment.lifecycleScope.launch {
          handleScanResult(activityContext = fragment, result)
        }
      }
    }
  }
}
