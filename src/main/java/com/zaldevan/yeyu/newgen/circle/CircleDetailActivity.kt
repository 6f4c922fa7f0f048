/*
 * Shows one circle post passed in the intent under "post" and loads its comments. onCreate fills
 * the header views straight from the parcelled record. The post's images go into a horizontal
 * list. It then starts a lifecycleScope coroutine that asks CircleService for the comments and
 * fills a vertical list when the reply arrives. Every read of the record goes through a null-safe
 * call, so a missing extra leaves the views blank.
 */
package com.zaldevan.yeyu.newgen.circle

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.databinding.ActivityCircleDetailBinding
import com.zaldevan.yeyu.databinding.ItemCircleCommentBinding
import com.zaldevan.yeyu.databinding.ItemCircleImageBinding
import com.zaldevan.yeyu.entities.RespCirclePost
import com.zaldevan.yeyu.services.CircleService
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import app.circle.request.CircleCommentListRequest
import unnamed.RespCirclrComment

@StabilityInferred(parameters = 0)
class CircleDetailActivity : BaseActivity() {

    /**
     * Retained across configuration changes. Every binding of parentDI is copied in, and
     * allowOverride = false rejects any rebinding of an inherited type here.
     */
    override val di: DI by retainedDI {
        extend(parentDI, allowOverride = false, copy = Copy.All)
    }

    /**
     * Resolved lazily from di, so the first access happens inside the comment-loading coroutine.
     */
    private val service: CircleService by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCircleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null when the extra is absent, which is why every later use is written as record?.
        val record = intent.getParcelableExtra<RespCirclePost.Record>("post")
        binding.btnBack.setOnClickListener { finish() }
        binding.tvName.text = record?.nam
        binding.tvDate.text = record?.createTime
        // The age decides whether the gender label shows at all; when the record or its age is
        // null, the label is hidden.
        if (record?.age != null) {
            binding.tvSex.text = record.age.toString()
            val sex = record.sex
            binding.tvSex.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(
                    if (sex == 1) {
                        R.drawable.ic_gender_male
                    } else {
                        R.drawable.ic_gender_female
                    }
                ),
                null,
                null,
                null
            )
        } else {
            binding.tvSex.visibility = View.GONE
        }
        binding.tvContent.text = record?.content
        binding.btnAvatar.load(record?.headUrl)
        binding.tvTitleComments.text = "共${record?.commentCount}条评论"
        binding.rvImages.layoutManager = LinearLayoutManager(
            this, RecyclerView.HORIZONTAL, false
        )
        // When the list is null, no adapter is set and the image row stays empty.
        record?.imgUrlList?.let { imgUrlList ->
            binding.rvImages.adapter = QuickAdapter(
                imgUrlList, null, holderFactory = { parent: ViewGroup, v: Int ->
                    CircleImageHolder(ItemCircleImageBinding.inflate(layoutInflater, parent, false))
                }, binder = { holder: CircleImageHolder, url: String ->
                    println(url)
                    holder.binding.image.load(url)
                })
        }
        // With no orientation given, the comment list scrolls vertically.
        binding.rvComments.layoutManager = LinearLayoutManager(this@CircleDetailActivity)
        // Runs on the activity's lifecycle scope, so the request is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val response = try {
                // Without a record, the request is sent with circleId 0.
                service.listCircleComments(CircleCommentListRequest(record?.circleId ?: 0))
            } catch (e: CancellationException) {
                // Rethrown before the generic catch so that coroutine cancellation still
                // propagates instead of being treated as a failed request.
                throw e
            } catch (e: Exception) {
                // Any other error ends the coroutine silently, so the comment list keeps no
                // adapter and shows nothing.
                return@launch
            }
            // The adapter is attached only when both data and records are non-null.
            response.data?.records?.let { records ->
                binding.rvComments.adapter = QuickAdapter(
                    records, null, holderFactory = { parent: ViewGroup, v: Int ->
                        CircleCommentHolder(ItemCircleCommentBinding.inflate(layoutInflater, parent, false))
                    }, binder = { holder: CircleCommentHolder, t: RespCirclrComment.Record ->
                        val itemBinding = holder.binding
                        itemBinding.tvName.text = t.nam
                        itemBinding.ivAvatar.load(t.headUrl)
                        itemBinding.tvDate.text = t.createTime
                        itemBinding.tvContent.text = t.content
                    })
            }
        }
    }
}
