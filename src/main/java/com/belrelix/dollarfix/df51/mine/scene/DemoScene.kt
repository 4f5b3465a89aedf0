/*
 * Sample scene that shows the messenger round trip. Taps handled by MineSceneEvent send request
 * messages into DemoMessenger, and the messenger's output updates MineSceneState. The layout is
 * bound to mState and mEvent as BR.states and BR.events. For that reason initViewModel must create
 * both before getDataBindingConfig reads them.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.view.View
import com.belrelix.dollarfix.df51.mine.BR
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.SceneDemoBinding
import com.belrelix.dollarfix.df51.mine.scene.adapter.DemoAdapter
import com.belrelix.dollarfix.df51.mine.scene.message.DemoItemList
import com.belrelix.dollarfix.df51.mine.scene.message.DemoRequest1Message
import com.belrelix.dollarfix.df51.mine.scene.message.DemoRequest2Message
import com.belrelix.dollarfix.df51.mine.scene.message.DemoResponse1Message
import com.belrelix.dollarfix.df51.mine.scene.messenger.DemoMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.common.State
import com.evtavo.baisc.base.mvvm.common.StateHolder
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class DemoScene : MvvmScene<SceneDemoBinding>(){

    private var mMessenger : DemoMessenger ?= null

    //场景状态
    private lateinit var mState:MineSceneState
    //场景事件
    private lateinit var mEvent: MineSceneEvent

    override fun initViewModel() {
        mState = getSceneScopeViewModel(MineSceneState::class.java);
        // The inner event class is built directly, not fetched as a scene-scoped view model,
        // because it needs this scene's mMessenger.
        mEvent = MineSceneEvent()
        mMessenger = getSceneScopeViewModel(DemoMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scene_demo, BR.states,mState).addBindingParam(BR.events, mEvent)
    }

    /**
     * 这里处理 Messenger 发布的界面状态数据
     */
    override fun initData() {
        super.initData()
        mMessenger?.output (this){
            when(it){
                //处理界面数据
                is DemoResponse1Message ->{
                    // Writing into the State lets the bound layout show the new text without
                    // touching views.
                    mState.hello.set(it.value)
                }
                //处理列表数据
                is DemoItemList->{
                    val list = it.list
                    mState.bindingAdapter.apply {
                        // The adapter lives in the state holder, so handing it the new list is all
                        // that is needed to refresh the bound list.
                        setModels(list)
                    }
                }

            }
        }
    }

    /**
     * define Scene View state here
     */
    class MineSceneState : StateHolder() {
        /**
         * Starts as "Hello" and is overwritten by each DemoResponse1Message.
         */
        val hello = State("Hello")
        val bindingAdapter: DemoAdapter = DemoAdapter()

    }

    /**
     * define Scene View event here
     */
    inner class MineSceneEvent : StateHolder() {
        /**
         * One listener shared by the layout's views, which picks the request by view id. Ids not
         * listed are ignored.
         */
        val click = View.OnClickListener{
            when (it.id){
                R.id.iv_back -> {
                    mMessenger?.input(DemoRequest2Message("开始网络请求"))
                }
                R.id.tv_hello -> {
                    mMessenger?.input(DemoRequest1Message("开始网络请求"))

                }
            }
        }



    }

}
