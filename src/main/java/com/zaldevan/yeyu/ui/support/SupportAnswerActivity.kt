/*
 * Shows one help answer: it inflates its layout, checks that both text views exist, then fills the
 * toolbar title, question and answer from intent extras. The answer extra is parsed as HTML, while
 * the question is set as plain text. If either view is missing, it throws an exception naming the
 * first absent id.
 */
package com.zaldevan.yeyu.ui.support

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ActivitySupportAnswerBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.retainedDI

class SupportAnswerActivity : BaseActivity() {

    /**
     * Kodein container kept across configuration changes, inheriting every binding from the parent
     * container.
     */
    override val di: DI by retainedDI {
        extend(parentDI)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater: LayoutInflater = layoutInflater
        val inflate = layoutInflater.inflate(R.layout.activity_support_answer, null, false)
        // Id of the first view that could not be found, reported in the exception below
        var missingId = R.id.tv_a
        val tv_a = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.tv_a)
        if (tv_a != null) {
            missingId = R.id.tv_q
            val tv_q = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.tv_q)
            if (tv_q != null) {
                addBindingView(ActivitySupportAnswerBinding.bind(inflate))
                // Falls back to a fixed title when the intent carries no title extra.
                setToolbarTitle(intent.getStringExtra("title") ?: "帮助中心")
                tv_q.text = intent.getStringExtra("q")
                tv_a.text = Html.fromHtml(intent.getStringExtra("a"))
                return
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources
            .getResourceName(missingId)))
    }
}
