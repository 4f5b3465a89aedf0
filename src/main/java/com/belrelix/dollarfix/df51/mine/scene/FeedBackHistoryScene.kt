/*
 * Shows the device's feedback history as a list. initData attaches a vertical list with the
 * adapter, shows a loading indicator, then posts the device serial number and a time window to the
 * feedback endpoint. It fills the adapter with the parsed records and hides the indicator once the
 * request ends, whether it succeeded or failed. The adapter turns each record's type and state
 * codes into a title, a status label and a text colour.
 */
package com.belrelix.dollarfix.df51.mine.scene

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.SceneFeedbackHistoryBinding
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.entity.FeedbackHistory
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.utils.DeviceUtils
import com.evtavo.baisc.utils.format
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.toDate
import com.evtavo.baseres.R as BaseR

class FeedBackHistoryScene : MvvmScene<SceneFeedbackHistoryBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scene_feedback_history)
    }

    /**
     * Binds one FeedbackHistory record to a row, chaining setText and colour calls on the same
     * holder.
     */
    class FeedbackHistoryAdapter(layoutResId: Int) :
        BaseQuickAdapter<FeedbackHistory, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: FeedbackHistory) {
            // Type "11" and "13" get their own titles, and any other value falls back to the
            // generic title. createTime is force-unwrapped, so a record without it throws while
            // its row is being bound.
            holder.setText(
                R.id.tv_title,
                when (item.subLogType) {
                    "11" -> holder.itemView.context.getString(BaseR.string.product_recommendations) // 产品推荐
                    "13" -> holder.itemView.context.getString(BaseR.string.vehicle_system_or_functional_failure)//车辆系统或功能故障
                    else -> holder.itemView.context.getString(BaseR.string.other)//其他
                }
            ).setText(R.id.tv_no_detail, item.id.toString()).setText(
                R.id.tv_date_detail,
                (toDate(item.createTime!!).format("MM-dd-yyyy HH:mm:ss"))
            ).setTextColorRes(
                R.id.tv_state,
                when (item.state) {
                    "0" -> BaseR.color.bg_color_ffcf24
                    "1" -> BaseR.color.bg_color_ffcf24
                    "2" -> BaseR.color.bg_color_3dffd8
                    else -> BaseR.color.bg_color_ffcf24
                }
            ).setText(
                R.id.tv_state,
                when (item.state) {
                    "0" -> BaseR.string.mine_diagloghistory_inprocess
                    "1" -> BaseR.string.mine_diagloghistory_inprocess
                    "2" -> BaseR.string.resolved
                    else -> BaseR.string.mine_diagloghistory_pending
                }
            )
        }
    }

    override fun initViewModel() {
    }


    override fun initData() {
        super.initData()
        val feedbackHistoryAdapter = FeedbackHistoryAdapter(R.layout.item_feedback_history)
        binding?.rv?.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding?.rv?.adapter = feedbackHistoryAdapter
        toolbar.setTitle(BaseR.string.feedback_history)
        showLoading(getString(BaseR.string.loading))
        scopeNetLife {
            // Query window: the last 30 days up to one day ahead
            val endTime = System.currentTimeMillis() + 86400000
            // 86400000 ms is one day and 2592000000 ms is 30 days. The window therefore runs from
            // 29 days before now to one day after now.
            val startTime = endTime - 2592000000
            val list = Post<MutableList<FeedbackHistory>>("https://api.example/api/api/feedbackInfo/getDataList") {
                val params = HashMap<String, Any?>()
                params["serialNo"] = DeviceUtils.getCurrentSn()
                params["beginTime"] = startTime
                params["endTime"] = endTime
                json(params)
                // The converter treats appCode "S0000" as success, reads the error text from
                // appMesg and takes the list from result.
                converter = SerializationConverter().apply {
                    success = "S0000"
                    code = "appCode"
                    message = "appMesg"
                    dataKey = "result"
                }
            }.await()
            // setList replaces the rows rather than appending to them.
            feedbackHistoryAdapter.setList(list)

        }.finally {
            // This runs whether the request succeeds or fails, so the indicator shown above is
            // dismissed either way.
            hideLoading(this@FeedBackHistoryScene)
        }


    }

    override fun initEvent() {
        super.initEvent()

    }
}
