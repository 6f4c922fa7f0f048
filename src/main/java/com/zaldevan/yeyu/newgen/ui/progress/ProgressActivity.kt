/*
 * Shows an edge-to-edge progress screen that stays open until the GlobalViewModel's event flow
 * emits true, then finishes itself.
 */
package com.zaldevan.yeyu.newgen.ui.progress

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.lifecycleScope
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.zaldevan.yeyu.databinding.ActivityProgressBinding
import com.zaldevan.yeyu.data.GlobalViewModel
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ProgressActivity : AppCompatActivity(), DIAware {
    override val di: DI by closestDI()
    /**
     * Resolved lazily through di from the closest Kodein container on first access, which happens
     * in the collector started in onCreate.
     */
    private val globalViewModel: GlobalViewModel by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //設置為EDGE模式，狀態欄透明
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT

        val binding = ActivityProgressBinding.inflate(layoutInflater)

        setContentView(binding.root)
        //收到結束信號時關閉頁面
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed; false
            // values are ignored and any true value closes the page.
            globalViewModel.eventFlow.collectLatest {
                if (it) {
                    finish()
                }
            }
        }
    }

}
