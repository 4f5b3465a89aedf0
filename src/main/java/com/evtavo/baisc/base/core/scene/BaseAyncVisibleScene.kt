/*
 * Base class for scenes that inflate their layout asynchronously and bind it with data binding.
 * Once the view exists, onAsyncViewCreated reads arguments, sets up loading and optionally inserts
 * a toolbar or bottom bar. It then calls initViewModel before binding, so the binding config can
 * hand the ViewModel to the layout. After the activity is created, the scene registers itself in
 * its scope and runs initEvent, then initData. Toolbar clicks arrive through
 * ITitleBarResultCallBack and are routed by button tag.
 */
package com.evtavo.baisc.base.core.scene

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bytedance.scene.group.AsyncLayoutGroupScene
import com.bytedance.scene.ktx.getNavigationScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.interfaces.InitLayoutDataInterface
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.utils.destroyLoading
import com.evtavo.baisc.utils.initLoading
import com.evtavo.toolbar.ThinkToolbar
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.ITitleBarResultCallBack

/**
 * BaseAyncVisibleScene
 *
 * Base AsyncLayoutGroupScene which provide some method in subclass.
 *
 */
abstract class BaseAyncVisibleScene<VB : ViewDataBinding> : AsyncLayoutGroupScene(),InitLayoutDataInterface, ITitleBarResultCallBack {

    /**
     * Set only when isShowToolbar or isShowBottomBar returns true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: ITitleBarInterface
    private lateinit var mBinding: VB
    private lateinit var mDataBindingConfig : DataBindingConfig
    init {
        this.isAsyncLayoutEnabled = true
    }

    /**
     * initDataBinding
     *
     * Initialize databinding and inject vm variable and ViewModel of the scene.
     * Cache ViewDataBinding so that it can be reused in the future.
     *
     */
    protected fun initDataBinding() {

        mDataBindingConfig = getDataBindingConfig()

        val view : View
        // With a bar shown, the bound layout sits one level deeper. The root's first child is a
        // ViewGroup, and its first child is bound, or its second child when the first is
        // base_content_bg_view. Without bars, the root's first child is bound.
        if (isShowToolbar() || isShowBottomBar()){

            val mroot = this.view as ViewGroup
            val mview = mroot.getChildAt(0) as ViewGroup
            view=if (mview.getChildAt(0).id == R.id.base_content_bg_view){
                mview.getChildAt(1)
            }else{
                mview.getChildAt(0)
            }
        }else{
            val mroot = this.view as ViewGroup
            view = mroot.getChildAt(0)
        }

        // Throws if the chosen view is not the root of a data binding layout.
        mBinding = DataBindingUtil.bind<VB>(view)!!
        mBinding.lifecycleOwner = this
        mDataBindingConfig.vmVariableId?.let { mBinding.setVariable(it, mDataBindingConfig.stateViewModel) }


        val bindingParams: SparseArray<Any> = mDataBindingConfig.bindingParams
        var i = 0
        val length = bindingParams.size()
        // Extra variables are applied after the ViewModel variable, so a parameter with the same
        // id replaces it.
        while (i < length) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
            i++
        }
    }

    /**
     * getBinding
     *
     * Get cached ViewDataBinding object.
     *
     * @return binding object, or null before it is created
     */
    protected fun getBinding(): VB? {
        return if (::mBinding.isInitialized) mBinding else null
    }

    /**
     * getLayoutId
     *
     * Override this method to satisfy getLayoutId method in parent class
     *
     * @return
     */
    protected override fun getLayoutId(): Int {
        return getLayoutRes()
    }

    /**
     * onAsyncViewCreated
     *
     * Init arguments, viewmodel, loading, bottom bar and toolbar here.
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onAsyncViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onAsyncViewCreated(view, savedInstanceState)
        if (arguments != null) {
            initArguments(requireArguments())
        }

        initLoading(this,requireActivity())

        if (isShowToolbar() || isShowBottomBar()) {
            // The async root view must be a FrameLayout here, or the cast throws.
            toolbar = ThinkToolbar.withContext(requireActivity())
                .insertTo(view as FrameLayout)
                .isShowBottomBar(isShowBottomBar())
                .isShowToolBar(isShowToolbar())
                .listener(this)
                .build()
        }

        // initViewModel runs first because initDataBinding reads the config, which may reference
        // the ViewModel.
        initViewModel()
        initDataBinding()
        initLoading(this,requireActivity())
    }

    override fun onAsyncActivityCreated(savedInstanceState: Bundle?) {
        super.onAsyncActivityCreated(savedInstanceState)

        // Registers this scene in its scope, keyed by its own class, before subclasses set up
        // events and load data.
        scope.register(javaClass, this)
        initEvent()
        initData()
    }

    open fun initArguments(bundle: Bundle) {

    }

    protected abstract fun initViewModel()

    open fun isShowBottomBar(): Boolean {
        return false
    }

    open fun isShowToolbar(): Boolean {
        return false
    }

    open fun initEvent() {

    }

    open fun initData() {

    }

    open fun isDebug(): Boolean {
        // Reports the FLAG_DEBUGGABLE bit of the application info, and false when no application
        // context is attached.
        return applicationContext != null && applicationContext!!.applicationInfo != null && (applicationContext!!.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    override
    public fun onDestroyView() {
        super.onDestroyView()
        // Guarded because mBinding is set only once initDataBinding has run.
        if (::mBinding.isInitialized){
            mBinding.unbind()
        }
        destroyLoading(this)
    }

    override fun onItemClick(title: String, index: Int) {
    }


    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // Tag 1000 goes to onToolbarBack and tag 1002 to onToolBarSearch; other tags do nothing
        // except 1010 below.
        when (btn.tag) {
            1000 -> {
                onToolbarBack()
            }
            1002 -> {
                onToolBarSearch()
            }
        }
        when (btn.tag) {
            1010 -> {
                // Clears the navigation stack down to the kept scenes. Every scene whose class
                // name is not HomeScene, DiagScene or this scene's own class is removed, and then
                // this scene is popped. For a stack of HomeScene, A, B and this, A and B are
                // removed and the pop leaves HomeScene on top.
                for (scene in requireNavigationScene(this).sceneList){
                    Log.e("SceneList",scene.javaClass.name)
                    if (scene.javaClass.name != "com.evtavo.thinktool.page.HomeScene"
                        && scene.javaClass.name != this.javaClass.name
                        && scene.javaClass.name != "com.evtavo.diagnose.ui.DiagScene"){
                        getNavigationScene(scene)?.remove(scene)
                    }
                }

                getNavigationScene(this)?.pop()
            }
        }
    }

    open fun onToolBarSearch() {

    }

    /**
     * The default back action pops this scene; subclasses may override it to intercept back.
     */
    open fun onToolbarBack() {
        requireNavigationScene(this).pop()
    }

    override fun onTouch(title: String?, cmd: String?, event: Int) {

    }

    override fun onDiagItemClick(title: String?, cmd: String?) {

    }
}
