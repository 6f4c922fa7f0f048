package com.zaldevan.yeyu.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.databinding.ActivityAddressBinding
import com.zaldevan.yeyu.databinding.ItemSelectAddressBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import serialization.JsonCodec

/**
 * Two-step picker: it lists provinces (topID 0), then the cities of the tapped province, and
 * returns the chosen pair as the activity result.
 */
class AddressActivity : BaseActivity() {
    override val di: DI by retainedDI {
        extend(parentDI, false, Copy.All)
    }

    lateinit var binding: ActivityAddressBinding
    lateinit var quickAdapter: QuickBaseAdapter<ItemSelectAddressBinding, AddressSelectHolder, Location>
    var locations: List<Location> = emptyList()
    var selectedProvince: Pair<Int, String> = Pair(-1, "")
    var selectedCity: Pair<Int, String> = Pair(-1, "")
    /**
     * Province and city codes from the launching Intent. Both are -1 when absent, so no row is
     * marked as the current location.
     */
    var initialCodes: Pair<Int, Int> = Pair(-1, -1)

    companion object {
        // 接收的参数键名
        const val EXTRA_CODE_PROVINCE = "extra_code_province"
        const val EXTRA_CODE_CITY = "extra_code_city"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBinding.inflate(layoutInflater)
        addBindingView(binding)

        // 从 Intent 中获取初始的省市代码
        val provinceCode = intent.getIntExtra(EXTRA_CODE_PROVINCE, -1)
        val cityCode = intent.getIntExtra(EXTRA_CODE_CITY, -1)
        initialCodes = Pair(provinceCode, cityCode)

        setToolbarTitle("选择市级")

        // 设置 RecyclerView
        binding.secondRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddressActivity)
            quickAdapter = QuickBaseAdapter(
                locations,
                { parent, _ ->
                    AddressSelectHolder(
                        ItemSelectAddressBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                },
                { holder, item ->
                    // 检查是否是当前地区
                    val isCurrentLocation =
                        item.topID == initialCodes.first && item.ID == initialCodes.second

                    holder.binding.tv0.text = item.addName

                    // Both branches set tv1 because holders are reused; without the else a
                    // recycled row would keep the "当前地区" label.
                    if (isCurrentLocation) {
                        holder.binding.tv1.text = "当前地区"
                    } else {
                        holder.binding.tv1.text = ""
                    }
                }
            )

            // 先选省份，再选城市后返回结果
            quickAdapter.onItemClick = { position, item ->
                if(selectedProvince.first>=0){
                    // selectedProvince.first is -1 until a province is tapped, so this tap picks a
                    // city. "location" holds the province and city names joined by one space, e.g.
                    // "A B".
                    selectedCity = Pair(item.ID, item.addName)
                    val resultIntent = Intent()
                    resultIntent.putExtra("location", selectedProvince.second+" "+selectedCity.second)
                    resultIntent.putExtra("provinceCode", selectedProvince.first)
                    resultIntent.putExtra("cityCode", selectedCity.first)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finishAfterTransition()
                } else {
                    // First tap stores the province and shows only rows whose topID equals its ID.
                    // The province is never cleared afterwards.
                    selectedProvince = Pair(item.ID, item.addName)
                    val filteredList = locations.filter { it.topID == item.ID }
                    quickAdapter.updateItems(filteredList)
                }
            }

            adapter = quickAdapter
        }

        // 加载和显示地区数据
        runCatching {
            // If reading or decoding fails, the trace is printed and locations stays empty, so the
            // list shows nothing.
            val inputStream = resources.openRawResource(R.raw.location)
            val buffer = ByteArray(inputStream.available()).apply {
                inputStream.read(this)
                inputStream.close()
            }
            val json = buffer.toString(Charsets.UTF_8)
            locations = JsonCodec.decodeFromString<List<Location>>(json)
        }.onFailure { it.printStackTrace(); }

        // Runs after the adapter is set, so updateItems replaces the empty list the adapter was
        // built with.
        val provineList = locations.filter { it.topID == 0 }
        quickAdapter.updateItems(provineList)
    }
}
