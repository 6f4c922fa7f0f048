package com.zaldevan.yeyu.newgen.circle

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckedTextView
import app.click.ClickDispatcher
import com.zaldevan.yeyu.databinding.ActivityCircleVisibilityBinding

/**
 * Who may see a new moment. Started by CircleDraftActivity (ClickDispatcher 3) with the current
 * choice in "option"; answers with the chosen one in "option": 0 everyone (square), 1 friends
 * only, 2 only me. Back answers nothing, so the draft keeps its choice.
 */
class CircleVisibilityActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCircleVisibilityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val options: Array<AppCompatCheckedTextView> =
            arrayOf(binding.optionPublic, binding.optionFriends, binding.optionSelf)
        val current = intent.getIntExtra("option", 0).coerceIn(0, options.size - 1)
        options.forEachIndexed { index, option ->
            option.isChecked = index == current
            // Checks the tapped option and clears the others.
            option.setOnClickListener(ClickDispatcher(options, 4))
        }

        binding.btnBack.setOnClickListener { finish() }
        binding.btnDone.setOnClickListener {
            val chosen = options.indexOfFirst { it.isChecked }.coerceAtLeast(0)
            setResult(RESULT_OK, Intent().putExtra("option", chosen))
            finish()
        }
    }
}
