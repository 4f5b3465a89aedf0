/*
 * An abstract base activity. It applies the app theme, hands the launch intent to initArguments
 * and ties a loading helper to the activity's lifecycle. It can also insert a toolbar and a bottom
 * bar into the window's content FrameLayout. Title-bar callbacks arrive through
 * ITitleBarResultCallBack, and button tag 1000 finishes the activity. Every getResources call
 * first runs AutoSize density conversion.
 */
package com.evtavo.baisc.base.core

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.evtavo.baisc.utils.destroyLoading
import com.evtavo.baisc.utils.initLoading
import com.evtavo.baseres.R
import com.evtavo.toolbar.ThinkToolbar
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.ITitleBarResultCallBack

import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity : AppCompatActivity(),ITitleBarResultCallBack {

    var mResources: Resources? = null

    open lateinit var toolbar: ITitleBarInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the window is created.
        setTheme(R.style.TKTheme)
        super.onCreate(savedInstanceState)
        initArguments(intent)

        //实例化并绑定LoadingLifecycle
        initLoading(this,this)
    }

    /**
     * toolbar默认在当前View作为父View，
     */
    open fun onViewCreated() {
        if (isShowToolbar() || isShowBottomBar()) {
            var content = findViewById<FrameLayout>(android.R.id.content)
            toolbar = ThinkToolbar
                .withContext(this)
                .insertTo(content)
                .isShowBottomBar(isShowBottomBar())
                .isShowToolBar(isShowToolbar())
                .listener(this)
                .build()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyLoading(this)
    }

    open fun initArguments(intent: Intent) {}

    open fun initEvent() {}


    open fun initData() {}

    open fun onToolbarBack(){
        finish()
    }
    open fun isShowToolbar(): Boolean {
        return true
    }

    open fun isShowBottomBar(): Boolean {
        return false
    }

    override fun getResources(): Resources {
        // The global density is adjusted on every call before the Resources are returned, so
        // screen adaptation stays applied.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // Only tag 1000 is handled; it routes to onToolbarBack. Clicks with any other tag are
        // ignored.
        when(btn.tag){
            1000->{
                onToolbarBack()
            }
        }
    }

    override fun onItemClick(title: String, index: Int) {
    }

    override fun onTouch(title: String?, cmd: String?, event: Int) {
    }

    override fun onDiagItemClick(title: String?, cmd: String?) {
    }
}
