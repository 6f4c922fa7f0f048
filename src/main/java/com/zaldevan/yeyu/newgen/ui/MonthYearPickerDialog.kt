/*
 * Shows a month and year picker in an AlertDialog and reports the choice through an
 * OnDateSetListener. onCreateDialog inflates the binding and starts both pickers at the current
 * month and year. On confirm it passes the chosen year, the zero-based month, a day of 0 and a
 * null view.
 */
package com.zaldevan.yeyu.newgen.ui

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.DialogMonthYearPickerBinding
import java.util.Calendar
import java.util.Date

class MonthYearPickerDialog : DialogFragment() {
    private var listener: DatePickerDialog.OnDateSetListener? = null
    lateinit var binding: DialogMonthYearPickerBinding
    /**
     * Taken when the fragment is constructed, so the pickers start from that moment rather than
     * from when the dialog is shown.
     */
    private val date = Date()

    fun getListener() = listener

    fun setListener(listener: DatePickerDialog.OnDateSetListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding =
            DialogMonthYearPickerBinding.inflate(requireActivity().layoutInflater, null, false)

        val cal = Calendar.getInstance().apply { time = date }
        val currentYear = cal.get(Calendar.YEAR)
        val currentMonth = cal.get(Calendar.MONTH)

        binding.pickerMonth.run {
            minValue = 0
            // Values are zero-based like Calendar.MONTH, so value 0 shows the first label below
            // and 11 the last; the twelve labels must stay in this order.
            maxValue = 11
            value = currentMonth
            displayedValues = arrayOf(
                "一月",
                "二月",
                "三月",
                "四月",
                "五月",
                "六月",
                "七月",
                "八月",
                "九月",
                "十月",
                "十一月",
                "十二月",
            )
        }
        binding.pickerYear.run {
            minValue = 2020
            // The current year is both the upper bound and the start value, so later years cannot
            // be picked.
            maxValue = currentYear
            value = currentYear
        }
        // The listener is read when confirm is pressed, so one set after the dialog is built is
        // still called; with no listener, confirm only closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setTitle("选择查看的时间")
            .setView(binding.root)
            .setPositiveButton("确定") { _, _ ->
                listener?.onDateSet(null, binding.pickerYear.value, binding.pickerMonth.value, 0)
            }
            .setNegativeButton("取消") { _, _ -> dialog?.cancel() }
            .create()
    }
}
