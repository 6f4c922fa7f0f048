/*
 * Hosts the real-name authentication screen: it inflates its layout through the base activity,
 * sets the toolbar title, installs the identity SDK with this activity, and shows an
 * AuthorizeShenheFragment in the fl_authorize container whenever authorizedState emits.
 */
package com.zaldevan.yeyu.ui.authorize

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.cdzanni.xyhw.R
import com.aliyun.identity.platform.api.IdentityPlatform
import com.zaldevan.yeyu.databinding.ActivityAuthorizeBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.closestDI

class AuthorizeActivity : BaseActivity() {
    override val di: DI by closestDI()
    lateinit var binding: ActivityAuthorizeBinding
    /**
     * Starts at false, and LiveData delivers that value once the activity starts, so the fragment
     * appears before any change is posted.
     */
    val authorizedState = MutableLiveData(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthorizeBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("实名认证")
        IdentityPlatform.getInstance().install(this)
        // The emitted value is ignored, and each emission replaces the content with a new fragment
        // instance.
        authorizedState.observe(this) {
            val frag = AuthorizeShenheFragment()
            addFragment(frag)
        }
    }

    /** Shows the fragment in this screen's content area, in place of the one shown before. */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_authorize, fragment)
            .commit()
    }
}
