/*
 * Shows the account's login devices in a two-column grid and lets the user delete them. onCreate
 * adds a toolbar action that flips the shared editMode LiveData and builds the adapter. The
 * adapter's bind step fills each row and attaches a per-row editMode observer. onCreate then loads
 * the device list through UserApi. A delete request's completion block reloads the whole list into
 * the adapter.
 */
package com.zaldevan.yeyu.ui.settings

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.util.ColorResolver
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.databinding.ActivityDevicesBinding
import com.zaldevan.yeyu.databinding.ItemDeviceBinding
import com.zaldevan.yeyu.entities.ReqId
import com.zaldevan.yeyu.entities.RespDevice
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import app.services.UserApi
import app.settings.DeviceDeleteVisibilityObserver

class DevicesActivity : BaseActivity() {
    override val di: DI by retainedDI {
        extend(parentDI)
    }
    private val accountService: UserApi by instance()
    private lateinit var binding: ActivityDevicesBinding
    private lateinit var baseAdapter: QuickBaseAdapter<ItemDeviceBinding, DeviceHolder, RespDevice>
    /**
     * Starts as false and is only ever set to true or false, so the non-null assertion in the
     * toolbar action cannot fail.
     */
    private val editMode = MutableLiveData<Boolean>(false)
    /**
     * One observer per row binding; RecyclerView reuses bindings, so without this map each rebind
     * would add another observer living as long as the activity.
     */
    private val rowObservers = mutableMapOf<ItemDeviceBinding, DeviceDeleteVisibilityObserver>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicesBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("登录设备管理")
        this.showStyledAction(
            "编辑",
            {
                it.setTextColor(ColorResolver.resolveColor(R.color.action_text, this@DevicesActivity))
            }, {
                // Toggles the mode: false becomes true with the label switched to the done text,
                // and true becomes false with the delete-records label restored.
                if (editMode.value!!) {
                    editMode.value = false
                    showActionLabel("删除记录")
                } else {
                    editMode.value = true
                    showActionLabel("完成")
                }
            })

        binding.rvDevices.layoutManager = GridLayoutManager(this, 2)
        baseAdapter = QuickBaseAdapter<ItemDeviceBinding, DeviceHolder, RespDevice>(emptyList(),
            { p, _ -> DeviceHolder(ItemDeviceBinding.inflate(layoutInflater, p, false)) },
            { holder, item ->
                holder.binding.run {
                    // Captures the id of the item bound now; the list reload runs only in the
                    // completion block of the delete request.
                    val deleteLambda = {
                        val id = item.id
                        launchRequest(lifecycleScope, this@DevicesActivity, {
                            accountService.deleteLoginDevice(ReqId(id))
                        }) {
                            launchRequest(lifecycleScope, this@DevicesActivity, {
                                accountService.getLoginDevices()
                            }) {
                                // A null response leaves the current items on screen.
                                it?.let { it1 -> baseAdapter.setItems(it1) }
                            }
                        }
                    }
                    runCatching {
                        // Keeps the text before the first asterisk, e.g. "Phone*abc" shows
                        // "Phone"; a null name shows an empty string.
                        this.tvName.text = item.deviceName?.split("*")?.get(0).orEmpty()
                    }
                    this.tvTime.text = item.loginTime
                    this.ipAddress.text = item.loginIp
                    this.btnDelete.setOnClickListener { deleteLambda() }
                    // Registers an observer on editMode with the activity as lifecycle owner and
                    // passes this row's binding, replacing the one from this row's previous bind.
                    rowObservers.remove(this)?.let { editMode.removeObserver(it) }
                    // Built for this binding, so it sees the current row's views after reuse.
                    val observer = DeviceDeleteVisibilityObserver(this)
                    rowObservers[this] = observer
                    editMode.observe(this@DevicesActivity, observer)
                }
            }
        )
        binding.rvDevices.adapter = baseAdapter

        launchRequest(lifecycleScope, this, {
            accountService.getLoginDevices()
        }) {
            // Initial load; a null result leaves the adapter with its empty list.
            it?.let { it1 -> baseAdapter.setItems(it1) }
        }
    }
}
