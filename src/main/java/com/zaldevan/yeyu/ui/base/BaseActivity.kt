/*
 * Provides a shared base screen: on creation it pins orientation to portrait, fixes the font scale
 * at 1.0, colors the status bar and inflates a toolbar layout whose secondLayout container
 * receives each subclass's own view binding through addBindingView. The toolbar helpers all write
 * to toolbinding, so they work only after onCreate has run. authorizeRequired reads the global
 * auth state from the DI-provided GlobalViewModel and either runs the caller's action or shows a
 * dialog that leads to verification or to setting a payment password.
 */
package com.zaldevan.yeyu.ui.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.circle.ui.CommentClickListener
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.databinding.ActivityBaseLayoutBinding
import com.zaldevan.yeyu.ui.authorize.AuthorizeActivity
import com.zaldevan.yeyu.ui.wallet.WalletPasscodeActivity
import dialog.ConfirmDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import ui.listener.ActionClickListener
import ui.listener.BackClickListener
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import org.kodein.type.TypeToken

abstract class BaseActivity : AppCompatActivity(), DIAware {
    final override val diContext: DIContext<*>
        get() = DIContext(TypeToken.Any, Any())

    fun release() {
    }

    /**
     * Both delegates resolve through Kodein on first read rather than at construction.
     */
    val parentDI: DI by closestDI()
    val globalViewModel: GlobalViewModel by instance()
    /**
     * Set to this in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var activity: Activity

    /**
     * Inflated in onCreate; every toolbar helper below dereferences it, so calling them before
     * super.onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var toolbinding: ActivityBaseLayoutBinding

    private val authorizeLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        AuthorizeResultCallback(this)
    )

    /**
     * The current auth state and user are read once per call, and the dialog or action runs once
     * for that state.
     */
    fun authorizeRequired(action: () -> Unit) {
        // first() suspends until the flow emits, so the action or dialog may come after this
        // method returns, and the coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val state = globalViewModel.authStateFlow.first()
            val user = globalViewModel.user
            run {
                // A null user, or a realAuth that is null or false, leads to the verification
                // dialog.
                if (user?.realAuth == true) {
                    // hasPayPass is compared with true, so null counts as unset: realAuth true
                    // with hasPayPass null shows the set-password dialog instead of running
                    // action.
                    if (state.hasPayPass == true) action()
                    else ConfirmDialog(this@BaseActivity, "设置支付密码", "取消" to {
                    }, "设置" to {
                        startActivity(Intent(this@BaseActivity, WalletPasscodeActivity::class.java))
                    }, 48f
                    ).show()
                } else ConfirmDialog(this@BaseActivity, "需要实名认证并设置支付密码", "取消" to {
                }, "认证" to {
                    startActivity(Intent(this@BaseActivity, AuthorizeActivity::class.java).also { intent ->
                        if (state.hasPayPass != true) intent.putExtra("extra_req_set_pass", true)
                    })
                }).show()
            }
        }

    }

    fun hideAction() {
        // isVisible false makes the text GONE, while isInvisible keeps the icon's space in the
        // layout.
        toolbinding.tvAction.isVisible = false
        toolbinding.ivAction.isInvisible = true
    }

    fun showAction(title: String, clickListener: () -> Unit) {
        toolbinding.ivAction.isVisible = false
        toolbinding.tvAction.isVisible = true
        toolbinding.tvAction.text = title
        // Each call replaces the previous click listener on tvAction.
        toolbinding.tvAction.setOnClickListener(CommentClickListener(clickListener, 2))
    }

    fun addBindingView(binding: ViewBinding) {
        val rootLayout = toolbinding.secondLayout
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Each call appends another child sized to fill secondLayout; earlier children are not
        // removed.
        rootLayout.addView(binding.root)
    }

    fun showStyledAction(title: String, apply: (TextView) -> Unit, clickListener: () -> Unit) {
        toolbinding.ivAction.isVisible = false
        toolbinding.tvAction.isVisible = true
        toolbinding.tvAction.text = title
        // apply runs after the text is set, so it sees the new title and can override its styling.
        apply.invoke(toolbinding.tvAction)
        toolbinding.tvAction.setOnClickListener(ActionClickListener(clickListener))
    }

    fun showActionLabel(title: String) {
        toolbinding.ivAction.isVisible = false
        toolbinding.tvAction.isVisible = true
        // The label keeps whatever click listener an earlier showAction or showStyledAction set.
        toolbinding.tvAction.text = title
    }

    fun setToolbarTitle(title: String) {
        toolbinding.tvTitle.text = title
    }

    final override fun getResources(): Resources {
        val resources: Resources? = super.getResources()
        if (resources != null) {
            val configuration = resources.configuration
            // Example: a system font scale of 1.3 is reset to 1.0 here, so sp text renders at its
            // default size; when it is already 1.0 nothing is updated.
            if (configuration.fontScale != 1.0f) {
                //Non-default font size
                configuration.fontScale = 1.0f
                // This mutates the Resources object returned by super, so later lookups through it
                // use the reset scale.
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        //Font size not changed by user
        val configuration = resources.configuration
        configuration.fontScale = 1.0f
        createConfigurationContext(configuration)

        // Portrait is forced whatever orientation was requested before this point.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setStatusBarColor("#F5F5F5")
        // The base layout becomes the content view; subclasses add their views into it with
        // addBindingView, since another setContentView call would replace the toolbar.
        toolbinding = ActivityBaseLayoutBinding.inflate(layoutInflater)
        setContentView(toolbinding.root)
        toolbinding.tvBack.setOnClickListener(BackClickListener(this))
    }

    fun setStatusBarColor(color: String) {
        val window: Window = this.window
        // Draw an opaque status bar background instead of a translucent one
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for other
        // strings.
        window.statusBarColor = Color.parseColor(color)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button finishes with any return transition; the item is still passed to super
            // and its result returned.
            finishAfterTransition()
        }
        return super.onOptionsItemSelected(item)
    }

}
