/*
 * Shows one month's bill records as a paged list and reloads it whenever another month is picked.
 * onCreate builds the screen and starts with the current year-month. That value lives in a shared
 * holder that the chip picker, the confirm button and the first load all use. loadTransactions
 * puts the month into a replayed flow and collects it into a Pager of BillSource pages for that
 * month and optional coin type. It submits each PagingData to a new adapter. Each call cancels the
 * previous load job first, so only the latest month's collection keeps feeding the list.
 */
package com.zaldevan.yeyu.newgen.ui

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ActivityBillBinding
import com.zaldevan.yeyu.databinding.ItemTransactionBinding
import com.zaldevan.yeyu.entities.RespBill
import com.zaldevan.yeyu.services.BillService
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.wallet.TransactionHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.friend.ui.ActionClickListener
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BillActivity : BaseActivity() {

    /**
     * The container extends parentDI, so bindings such as BillService come from the parent unless
     * this container overrides them.
     */
    override val di: DI by retainedDI { extend(parentDI) }

    private lateinit var binding: ActivityBillBinding

    /**
     * Resolved from di on first access.
     */
    private val billService: BillService by instance()

    /**
     * Read only in onCreate, for the year and month that the screen starts with.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Holds the collector started by the last loadTransactions call, so the next call can cancel
     * it.
     */
    private var loadJob: Job? = null

    private val records = run {
        val current = Date()
        SimpleDateFormat("yyyy-MM").format(current)
    }

    /**
     * coinType defaults to null and goes unchanged to BillSource; date is a year-month string such
     * as "2024-3", from onCreate or the picker.
     */
    fun loadTransactions(view: RecyclerView, coinType: Int? = null, date: String) {

        // A replay of 1 keeps the emitted month, so the collector launched below still receives it
        // even if the emit coroutine runs first.
        val eq = MutableSharedFlow<String>(1, 0)
        lifecycleScope.launch {
            eq.emit(date)
        }
        // A new adapter is built on every call and set on the view, replacing the previous one and
        // its items.
        val adapter = object : PagingDataAdapter<RespBill.Data.Record, TransactionHolder>(
            object : DiffUtil.ItemCallback<RespBill.Data.Record>() {
                override fun areItemsTheSame(
                    oldItem: RespBill.Data.Record,
                    newItem: RespBill.Data.Record
                ): Boolean {
                    // Records are matched by full equality, so a record whose fields change counts
                    // as a different item rather than an updated one.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: RespBill.Data.Record,
                    newItem: RespBill.Data.Record
                ): Boolean {
                    return oldItem == newItem
                }

            }
        ) {
            override fun onBindViewHolder(holder: TransactionHolder, position: Int) {
                holder.bindRecord(getItem(position))
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHolder {
                return TransactionHolder(
                    ItemTransactionBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
        // Reload the paged list each time a new month is emitted
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // collectLatest cancels the inner pager collection when another month arrives;
            // coroutineScope keeps that collection a child, so the cancel reaches it.
            eq.collectLatest { month ->
                coroutineScope {
                    genFlow(coinType, month).collectLatest { adapter.submitData(it) }
                }
            }
        }
        view.adapter = ConcatAdapter(adapter)
    }

    private fun genFlow(coinType: Int?, date: String) =
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20), 1) {
            BillSource(billService, date, coinType)
        }.flow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_bill, null, false)
        binding = ActivityBillBinding.bind(view)
        addBindingView(binding)
        setToolbarTitle("账单明细")
        val commit = binding
        // 获取年月字符串
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar中的月份从0开始，所以加1
        val yearMonth = Ref.ObjectRef<String>()
        // For example, March 2024 gives "2024-3", with no zero padding.
        yearMonth.element = "$year-$month"
        commit.chip.text = yearMonth.element
        commit.chip.setOnClickListener {
            chooseDate(commit, yearMonth)
        }
        // Both listeners get the binding and the code 1; the confirm listener also gets the
        // holder, so it sees any month picked since.
        commit.btnConfirm.setOnClickListener(ActionClickListener(commit, this, 1, yearMonth))
        commit.btnCancel.setOnClickListener(ReportHideClickListener(commit, 1))

        val it = commit.rvTransactions
        it.layoutManager = LinearLayoutManager(this)
        // Only exceptions thrown while setting up the list are logged under "devtag"; failures
        // inside the launched coroutines are not caught here.
        runCatching { this.loadTransactions(it, date = yearMonth.element) }
            .onFailure {
                Log.e(
                    "devtag",
                    it.message.toString()
                )
            }
    }

    /**
     * Picks the month to show; the list is loaded again for it, with the type filter of the
     * checked chip left as the next confirm applies it.
     */
    private fun chooseDate(commit: ActivityBillBinding, yearMonth: Ref.ObjectRef<String>) {
        MonthYearPickerDialog().apply {
            setListener { _, year, month, _ ->
                // The picker's month is zero-based, like Calendar.MONTH.
                yearMonth.element = "$year-${month + 1}"
                commit.chip.text = yearMonth.element
                loadTransactions(commit.rvTransactions, date = yearMonth.element)
            }
        }.show(supportFragmentManager, "month_year")
    }

    /**
     * Any item other than home toggles the options panel; the return value still comes from the
     * base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Handle the back button click
            finishAfterTransition()
        }else{
            // Toggle the options panel
            binding.layoutOptions.visibility = if(binding.layoutOptions.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        return super.onOptionsItemSelected(item)
    }

}
