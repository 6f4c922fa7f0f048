/*
 * Lets the user edit one text value and hands it back to the calling screen. onCreate fills the
 * title, hint and starting text from the "input.title", "input.hint" and "input.text" extras. The
 * done button and the input_done menu item both put the current text in "input.result", set
 * RESULT_OK and finish. An optional "input.size" extra caps the length through MaxLengthWatcher.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ActivityInputAnnouncementBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI

class InputAnnouncementActivity : BaseActivity() {

    lateinit var binding: ActivityInputAnnouncementBinding

    override val di: DI by retainedDI {
        // Retained across configuration changes; bindings inherited from parentDI may not be
        // overridden here.
        extend(parentDI, allowOverride = false, copy = Copy.All)
    }

    // Cuts the text back to maxLength whenever it grows longer
    class MaxLengthWatcher(private val maxLength: Int, private val text: AppCompatEditText) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // With maxLength 10 and 12 characters typed, the text is reset to the first 10 and the
            // cursor moves to its end; setText calls this watcher again, but 10 is not greater
            // than 10, so it does not loop.
            if (s?.length!! > maxLength) {
                text.setText(s.toString().subSequence(0, maxLength))
                text.setSelection(maxLength)
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInputAnnouncementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.fabDone.setOnClickListener {
            val intent = Intent()
            intent.putExtra("input.result", binding.etInput.text.toString())
            setResult(Activity.RESULT_OK, intent)
            finishAfterTransition()
        }
        title = intent.getStringExtra("input.title")
        binding.etInput.apply {
            hint = intent.getStringExtra("input.hint")
            val text = intent.getStringExtra("input.text")
            setText(text)
            // Puts the cursor after the prefilled text, or at 0 when no text was passed.
            setSelection(text?.length ?: 0)
            // getIntExtra returns -1 when the extra is missing, which leaves the length unlimited;
            // any other value installs the watcher.
            intent.getIntExtra("input.size", -1).takeIf { it != -1 }?.let {
                addTextChangedListener(MaxLengthWatcher(it, this))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_input_announcement, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.input_done -> {
                val intent = Intent()
                intent.putExtra("input.result", binding.etInput.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finishAfterTransition()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
