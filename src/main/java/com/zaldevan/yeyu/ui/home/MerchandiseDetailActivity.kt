/*
 * Shows merchandise details as a vertical list plus an options menu. onCreate sets up the layout
 * and a QuickAdapter over Int items, starting from an empty list. The rows are
 * MerchandiseDescriptionHolder instances filled by Coil.
 */
package com.zaldevan.yeyu.ui.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.databinding.ActivityMerchandiseDetailBinding
import com.zaldevan.yeyu.databinding.ItemDescriptionBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI

class MerchandiseDetailActivity : BaseActivity() {

    /**
     * Retained across configuration changes; bindings inherited from parentDI may not be
     * overridden here.
     */
    override val di: DI by retainedDI {
        extend(parentDI, allowOverride = false, copy = Copy.All)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMerchandiseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvDescription.layoutManager = LinearLayoutManager(this)
        // The first lambda inflates a row with attachToParent false, since RecyclerView adds the
        // view itself; the second passes each item to Coil's load on the row root.
        binding.rvDescription.adapter = QuickAdapter(
            emptyList<Int>(),
            null,
            { parent: ViewGroup, _: Int ->
                MerchandiseDescriptionHolder(ItemDescriptionBinding.inflate(layoutInflater, parent, false))
            },
            { h: MerchandiseDescriptionHolder, item: Int ->
                // Each item is a drawable resource id
                h.binding.root.load(item)
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_merchandies_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only defers to the base class, so menu items get no handling of their own here.
        return super.onOptionsItemSelected(item)
    }
}
