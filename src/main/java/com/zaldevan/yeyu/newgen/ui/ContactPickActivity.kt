/*
 * Shows a searchable contact list that the user can tick in single- or multi-select mode, then
 * returns the chosen ids and names as the activity result. initView builds the layout and the
 * list. loadContacts fetches friends through the injected 傻逼腾讯 instance, and updateContacts hands
 * them to the adapter, the side index bar and the sticky headers. Selection lives in the shared
 * id, name and holder sets: every row callback updates them and the confirm button reads them.
 */
package com.zaldevan.yeyu.newgen.ui

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.suspension.SuspensionDecoration
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.adapter.RedEnvelopSelectHolder
import com.zaldevan.yeyu.data.getAllGroupMembers
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityGroupPickBinding
import com.zaldevan.yeyu.databinding.ItemRedenvelopSelectBinding
import com.zaldevan.yeyu.ui.base.ContactSelectActivity
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.direct
import org.kodein.di.instance

open class ContactPickActivity : ContactSelectActivity<ContactItemBean>() {

    lateinit var binding: ActivityGroupPickBinding

    /**
     * This is a case-sensitive substring test on the nickname or the remark. An empty keyword
     * matches every contact, because contains("") is true.
     */
    override fun matchesQuery(data: ContactItemBean, keyWord: String): Boolean {
        return data.nickName.contains(keyWord) || data.remark.contains(keyWord)
    }

    override fun getSearchEditText(): AppCompatEditText {
        return binding.etSearch
    }

    /**
     * The adapter, the index bar and the header decoration all get the same list, so the letters,
     * headers and rows stay aligned.
     */
    override fun updateContacts(result: ArrayList<ContactItemBean>) {
        pagingAdapter.setItems(result)
        binding.contactIndexBar.setSourceDatas(result).invalidate()
        mDecoration.setDatas(result)
    }

    override fun initView() {
        binding = ActivityGroupPickBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("\u9009\u62e9\u8054\u7cfb\u4eba")
        // Multi-select is the default when the caller passes no "multiple" extra.
        val multiple = intent.getBooleanExtra("multiple", true)
        bindPick(binding, multiple)
    }

    private fun bindPick(binding: ActivityGroupPickBinding, multiple: Boolean) {
        binding.btnConfirm.setOnClickListener {
            // Ids are sorted before they are returned, and the names are looked up in that same
            // order, so result[i] and names[i] describe one contact. For example, selecting u2 and
            // then u1 returns [u1, u2]. getValue finds every id, because the row callback records
            // a name before it adds any id.
            val pickIds = ArrayList(selectedIds.sorted())
            setResult(RESULT_OK, Intent().apply {
                // The group screens read the ids under "result" and the names under "names".
                putExtra("result", pickIds)
                putExtra("names", ArrayList(pickIds.map { pickedNames.getValue(it) }))
            })
            finish()
        }
        initRecycleView(binding.recyclerView, multiple)
    }

    lateinit var pagingAdapter: QuickBaseAdapter<ItemRedenvelopSelectBinding, RedEnvelopSelectHolder, ContactItemBean>
    lateinit var mDecoration: SuspensionDecoration
    lateinit var mManager: CustomLinearLayoutManager

    /**
     * Holds the checked contact ids. Rows read this set when they are bound to restore their
     * checkbox, and the confirm button returns it.
     */
    val selectedIds = LinkedHashSet<String>()

    val selectedNames = LinkedHashSet<String>()
    /**
     * Maps id to nickname. It is filled on every row click and is used only to build the returned
     * names.
     */
    private val pickedNames = HashMap<String, String>()
    /**
     * Holds every holder ever created, so a click can re-check all rows, not just the one that was
     * tapped.
     */
    private val holders = LinkedHashSet<RedEnvelopSelectHolder>()

    private fun initRecycleView(view: RecyclerView, multiple: Boolean) {
        mManager = CustomLinearLayoutManager(view.context)
        view.layoutManager = mManager
        //init adapter;
        val binder: (RedEnvelopSelectHolder, ContactItemBean) -> Unit = { holder, bean ->
            holder.bind(bean, selectedIds.contains(bean.id)) { checked ->
                pickedNames[bean.id] = bean.nickName
                if (multiple) {
                    if (checked) {
                        selectedIds.add(bean.id)
                        selectedNames.add(bean.nickName)
                    } else {
                        selectedIds.remove(bean.id)
                        selectedNames.remove(bean.nickName)
                    }
                } else {
                    //仅当前元素选中。
                    selectedIds.clear();selectedIds.add(bean.id)
                    selectedNames.clear();selectedNames.add(bean.nickName)
                }
                // Rows are refreshed by their selectedId, so in single mode the row that was
                // ticked before is cleared.
                holders.forEach {
                    if (selectedIds.contains(it.selectedId)) {
                        it.binding.checkBox.isChecked = true
                    } else {
                        it.binding.checkBox.isChecked = false
                    }
                }
            }
        }
        val itemCreator: (ViewGroup, Int) -> RedEnvelopSelectHolder = { g, _ ->
            ItemRedenvelopSelectBinding.inflate(layoutInflater, g, false).let {
                val holder = RedEnvelopSelectHolder(it)
                holders.add(holder)
                holder
            }
        }
        // The adapter and the decoration start from the shared contacts list, and updateContacts
        // replaces their data.
        pagingAdapter = QuickBaseAdapter (contacts,
            itemCreator,
            binder)
        //set adapter
        view.adapter = pagingAdapter
        // item decoration
        mDecoration = SuspensionDecoration(view.context, contacts).also {
            view.addItemDecoration(it)
        }
        //index bar
        binding.contactIndexBar.setPressedShowTextView(binding.tvSideBarHint)
            .setNeedRealIndex(false)
            .setLayoutManager(mManager)
    }

    override suspend fun loadContacts(): List<ContactItemBean> {
        // When "extra_gid" is set, that group's member ids are fetched first and passed to
        // getFriends. Without it, an empty list is passed. Each friend that comes back is
        // converted into a ContactItemBean.
        val data = sbtxDelegate.value.getFriends(
            intent.getStringExtra("extra_gid")?.let {
                sbtxDelegate.value.getAllGroupMembers(it, false).map { member ->
                    member.userID
                }
            } ?: emptyList()
        ).map {
            ContactItemBean().covertTIMFriend(it)
        }
        return data
    }

    /**
     * A retained child DI that keeps every binding of the parent.
     */
    override val di: DI by retainedDI {
        extend(parentDI)
    }

    /**
     * Resolved once, on first use, from this activity's DI.
     */
    val sbtxDelegate: Lazy<傻逼腾讯> = lazy { direct.instance<傻逼腾讯>() }
}
