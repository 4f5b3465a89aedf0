/*
 * Answers request messages passed through MviDispatcher: onHandle matches the intent's type and
 * starts a scopeNetLife coroutine that builds a fixed reply and returns it with sendResult. Each
 * handler falls back to a DemoResponse1Message with an error text if its block throws.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import androidx.lifecycle.scopeNetLife
import com.belrelix.dollarfix.df51.mine.scene.message.DemoAdapterBean
import com.belrelix.dollarfix.df51.mine.scene.message.DemoItemList
import com.belrelix.dollarfix.df51.mine.scene.message.DemoRequest1Message
import com.belrelix.dollarfix.df51.mine.scene.message.DemoRequest2Message
import com.belrelix.dollarfix.df51.mine.scene.message.DemoResponse1Message
import com.evtavo.baisc.base.mvvm.common.MviDispatcher

class DemoMessenger : MviDispatcher<Any>() {

    companion object {
        private const val TAG: String = "AccountLoginMessenger"
    }

    override fun onHandle(intent: Any) {
        // Base handling runs first, and intents of any other type then pass through the when with
        // no reply.
        super.onHandle(intent)
        when (intent) {
            is DemoRequest1Message -> {
                request1Message(intent)
            }
            is DemoRequest2Message -> {
                getList()
            }
        }
    }


    private fun getList() {
        scopeNetLife {
            // Two fixed entries are wrapped in DemoItemList, so a DemoRequest2Message yields a
            // two-item list unless the block fails.
            var list = ArrayList<DemoAdapterBean>()
            var demoAdapterBean1: DemoAdapterBean =DemoAdapterBean("title1","name1")
            var demoAdapterBean2: DemoAdapterBean =DemoAdapterBean("title2","name2")
            list.add(demoAdapterBean1)
            list.add(demoAdapterBean2)
            var result= DemoItemList(list)
            sendResult(result)
        }.catch {
            sendResult(DemoResponse1Message("我是网络请求返回异常"))
        }
    }

    private fun request1Message(loginMessage: DemoRequest1Message) {
        scopeNetLife {
            var result: DemoResponse1Message = DemoResponse1Message("我是网络请求返回结果")
            sendResult(result)
        }.catch {
            sendResult(DemoResponse1Message("我是网络请求返回异常"))
        }


    }

}
