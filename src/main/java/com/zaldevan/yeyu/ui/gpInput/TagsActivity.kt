package com.zaldevan.yeyu.ui.gpInput

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cdzanni.xyhw.R
import com.google.android.material.chip.Chip
import com.zaldevan.yeyu.databinding.ActivityTagsBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.closestDI

/**
 * Interest tag picker of the edit profile screen. The checked tags go back as one string under
 * "result", separated by single spaces, which ActivityResultHandler kind 6 splits again.
 */
class TagsActivity : BaseActivity() {
    override val di: DI by closestDI()

    lateinit var binding: ActivityTagsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTagsBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("个性标签")
        // The user's current tags start checked; tags the list does not offer are kept as chips.
        val current = globalViewModel.user?.interestTagList.orEmpty().filter { it.isNotBlank() }
        val tags = resources.getStringArray(R.array.me_interest_tags).toList()
        (tags + current.filterNot { it in tags }).forEach { tag ->
            val chip = Chip(this)
            chip.text = tag
            chip.isCheckable = true
            chip.isChecked = tag in current
            binding.chipGroup.addView(chip)
        }
        showAction("完成") {
            val checked = (0 until binding.chipGroup.childCount)
                .map { binding.chipGroup.getChildAt(it) as Chip }
                .filter { it.isChecked }
                .joinToString(" ") { it.text.toString() }
            setResult(Activity.RESULT_OK, Intent().putExtra("result", checked))
            finishAfterTransition()
        }
    }
}
