/*
 * Shows a community's assessment screen: a task list with per-task progress, an overall completion
 * percentage, and a countdown to the end of a 30-day window that starts at the creation time
 * passed in. newInstance packs the community id, creation time and record into the arguments, and
 * later steps read them back by the same keys. initData asks CommunalMessenger for the task list,
 * and initEvent listens for the reply, which fills the adapter built in onViewCreated and the
 * progress bar from the same records. The timer started in onViewCreated keeps updating the day,
 * hour and minute labels until onDestroyView cancels it.
 */
package com.example.home_bbs_module

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.brv.BindingAdapter
import com.example.home_bbs_module.bean.CommunalTaskListBean
import com.example.home_bbs_module.bean.CommunalTaskListRecord
import com.example.home_bbs_module.bean.RecordDetail
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.message.GetCommunityTaskList
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutCommunityAssessmentBinding

class CommunityAssessmentScene : MvvmScene<LayoutCommunityAssessmentBinding>() {

    /**
     * Scene-scoped messenger: input sends requests and output delivers replies back to this scene.
     */
    private lateinit var communalMessenger: CommunalMessenger

    /**
     * Assigned in onViewCreated, but written by the task-list reply, so that reply must not arrive
     * before onViewCreated has run or the lateinit access throws.
     */
    private lateinit var adapter: BindingAdapter

    /**
     * Held so that a second start or view teardown can cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null

    //有效期
    private val ASSESSMENT_TIME = 30 * 24 * 60 * 60 * 1000L

    companion object {
        /**
         * The keys written here ("id", "createTime" and "record") are read with !! in initData and
         * onViewCreated, so a scene built without this factory crashes there.
         */
        fun newInstance(
            id: Int,
            createTime: Long,
            record: RecordDetail
        ): CommunityAssessmentScene {
            return CommunityAssessmentScene().apply {
                val bundle = Bundle()
                bundle.putInt("id", id)
                bundle.putLong("createTime", createTime)
                bundle.putSerializable("record", record)
                arguments = bundle
            }
        }
    }

    override fun initViewModel() {
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_community_assessment)
    }

    override fun initData() {
        super.initData()
        // initEvent hides the loading state on any reply, whether it is a task list or some other
        // message.
        showLoading()
        // The id from the arguments selects which community's tasks are requested.
        communalMessenger.input(GetCommunityTaskList(arguments?.getInt("id")!!))
    }

    override fun initEvent() {
        super.initEvent()
        communalMessenger.output(this) {
            when (it) {
                is CommunalTaskListBean -> {
                    hideLoading()
                    // The list rows and the overall percentage come from the same records.
                    adapter.models = it.records
                    initProgress(it.records)
                }

                else -> {
                    // Any other message type only clears the loading state and leaves the list and
                    // progress unchanged.
                    hideLoading()
                }
            }
        }
    }

    /**
     * Sums the done counts and the required frequencies across all tasks. For example, counts 2
     * and 1 against frequencies 3 and 1 give 3 of 4, so 75; toInt truncates any fraction.
     */
    private fun initProgress(data: List<CommunalTaskListRecord>) {
        var total = 0;
        var maxTotal = 0;
        data.forEach {
            total += it.count
            maxTotal += it.frequency
        }
        // With nothing done, or with an empty list, the bar is set to 0 and no division happens.
        if (total != 0) {
            val progress = (total.toDouble() / maxTotal * 100).toInt()
            binding?.horizontalProgress?.progress = progress
            binding?.tvProgress?.text = "${progress}%"
        }else{
            binding?.horizontalProgress?.progress = 0
            binding?.tvProgress?.text = "0%"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            ibtnToolbarLeft.setOnClickListener {
                onToolbarBack()
            }

            // The window ends at the creation time plus 30 days (2,592,000,000 ms). The creation
            // time must be in epoch milliseconds, since it is compared with
            // System.currentTimeMillis.
            val endTime = arguments?.getLong("createTime")!! + ASSESSMENT_TIME
            val currentTime = System.currentTimeMillis()
            val countdownTime = endTime - currentTime
            // Once the window has passed, no timer starts and the labels keep whatever the layout
            // shows.
            if (countdownTime > 0) {
                startCountDown(countdownTime)
            }
            // The record supplies the navigation targets for the row buttons below.
            val data = arguments!!.getSerializable("record") as RecordDetail
            adapter = BindingAdapter().apply {
                addType<CommunalTaskListRecord>(R.layout.item_assessment_task)
                onBind {
                    val taskItem = getModel<CommunalTaskListRecord>()
                    val goBtn = findView<TextView>(R.id.tv_go)
                    findView<TextView>(R.id.tv_task_name).text = taskItem.taskName
                    findView<TextView>(R.id.tv_count).text = taskItem.count.toString()
                    findView<TextView>(R.id.tv_current_count).text = "/${taskItem.frequency}"
                    // A task whose count has reached its frequency shows as completed whatever its
                    // id, and gets no click listener here.
                    if (taskItem.count == taskItem.frequency) {
                        goBtn.text = "Completed"
                        goBtn.background =
                            context.getDrawable(R.drawable.shape_dynamic_is_follow)
                    } else {
                        // Only ids 20, 21 and 22 get a button label and action; for any other id
                        // the button keeps what the layout defines.
                        when (taskItem.id) {
                            20 -> {
                                goBtn.text = "Go post"
                                goBtn.setOnClickListener {
                                    pushScene(
                                        PublishScene.newInstance(
                                            -1,
                                            "",
                                            data.id.toString(),
                                            data.iconUrl,
                                            data.name
                                        )
                                    )
                                }
                            }

                            21 -> {
                                goBtn.text = "Go manage"
                                goBtn.setOnClickListener {
                                    pushScene(CommunityEditScene().newInstance(data))
                                }
                            }

                            22 -> {
                                // For id 22, the showBtn flag decides whether the task shows as
                                // completed, not the count.
                                if (!taskItem.showBtn) {
                                    goBtn.text = "Completed"
                                    goBtn.background =
                                        context.getDrawable(R.drawable.shape_dynamic_is_follow)
                                } else {
                                    goBtn.text = "Go check in"
                                    goBtn.setOnClickListener {
                                        // Returns to the root scene first, then posts an empty
                                        // SaveCreateDynamicBean as an event for listeners there.
                                        requireNavigationScene().popToRoot()
                                        postEvent(
                                            SaveCreateDynamicBean(
                                                arrayListOf(),
                                                "",
                                                "",
                                                ArrayList(),
                                                ArrayList(),
                                                ArrayList(),
                                                ArrayList(),
                                                false,
                                                0L,
                                                1
                                            )
                                        )
                                    }
                                }
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
            adapter.let {
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                rlvCommpetionList.layoutManager = layoutManager
                rlvCommpetionList.adapter = it
            }
        }
    }

    private fun startCountDown(timeInMillis: Long) {
        countDownTimer?.cancel()  // 防止重复启动
        // Ticks every second, but only minutes are shown, so the labels change at most once a
        // minute.
        countDownTimer = object : CountDownTimer(timeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours and minutes use the remainder after whole days and whole hours. For
                // example, 90,061,000 ms left gives 1 day, 1 hour and 1 minute, and the leftover
                // second is dropped.
                val day = (millisUntilFinished / (1000 * 60 * 60 * 24)).toInt()
                val hours =
                    ((millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt()
                val minute = (millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)).toInt()
                // %02d pads each value to two digits, so 1 shows as 01.
                binding?.tvDay?.text = String.format("%02d", day)
                binding?.tvHours?.text = String.format("%02d", hours)
                binding?.tvMin?.text = String.format("%02d", minute)
            }

            // Nothing is reset when the timer finishes, so the last tick's values stay on screen.
            override fun onFinish() {

            }
        }.start()
    }

    /**
     * Cancelling before the base teardown stops the timer from running on after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * The layout's own back button is wired in onViewCreated, and the base toolbar is turned off
     * here.
     */
    override fun isShowToolbar(): Boolean {
        return false
    }
}
