/*
 * Scene base that inflates a data-binding layout from the subclass config, binds the state view
 * model and extra variables, and puts off initData until the scene is first visible. initEvent
 * runs on every view creation, but initData runs once per instance, from whichever of
 * onVisibleChanged or onPostResume first finds the scene visible. Child bindings created through
 * bindView are tracked and unbound together with the main binding.
 */
package com.evtavo.baisc.base.mvvm.scene

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baseres.R

/**
 * DataBinding Scene
 */
abstract class DataBindingScene<VB : ViewDataBinding> : BaseScene() {

    private lateinit var mBinding: VB

    private var isFragmentVisible: Boolean = false

    /**
     * Never reset, so a view rebuilt on the same instance does not run initData again.
     */
    private var isDataLoaded: Boolean = false

    private lateinit var dataBindingConfig: DataBindingConfig

    private val tbindingList:MutableList<ViewDataBinding> = ArrayList()

    val binding: VB
        get() = mBinding



    protected abstract fun getDataBindingConfig(): DataBindingConfig
    protected abstract fun initViewModel()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        bundle: Bundle?
    ): View? {
        initViewModel()
        dataBindingConfig = getDataBindingConfig()
        // Inflates with no parent and then binds; the !! throws if bind returns null.
        mBinding = DataBindingUtil.bind(
            LayoutInflater.from(requireActivity()).inflate(
                dataBindingConfig.layout,
                null,
                false
            )
        )!!
        mBinding.lifecycleOwner = this
        if (dataBindingConfig.vmVariableId != null)
            mBinding.setVariable(dataBindingConfig.vmVariableId!!, dataBindingConfig.stateViewModel)
        val bindingParams = dataBindingConfig.bindingParams
        var i = 0
        val length = bindingParams.size()
        while (i < length) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
            ++i
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
    }

    override fun onPostResume() {
        super.onPostResume()
        // For example, if onVisibleChanged(true) came first, it already ran initData and set
        // isDataLoaded, so this check skips.
        if (!isDataLoaded && isFragmentVisible) {
            initData()
            isDataLoaded = true
        }
    }

    /**
     * False when the context or its applicationInfo is null; otherwise tests the flag bit with
     * value 2 (ApplicationInfo.FLAG_DEBUGGABLE).
     */
    open fun isDebug() = applicationContext != null && applicationContext!!.applicationInfo != null && applicationContext!!.applicationInfo.flags and 2 != 0

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
        tbindingList.forEach {
            it.unbind()
        }
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        isFragmentVisible = visible
        if (!isDataLoaded && visible) {
            initData()
            isDataLoaded = true
        }
        // On each change to visible, noun gets a drawable of R.color.color_withe, on the parent if
        // it is a BaseScene and on this scene otherwise.
        if (visible){
            if (parentScene is BaseScene){
                (parentScene as BaseScene).noun(ColorDrawable(resources.getColor(R.color.color_withe)))
                setAppearanceLightStatusBars(true)
            }else{
                noun(ColorDrawable(resources.getColor(R.color.color_withe)))
                setAppearanceLightStatusBars(true)
            }
        }
    }

    /**
     * Returns null when no view has this id; non-null bindings are kept so onDestroyView unbinds
     * them.
     */
    protected fun <T : ViewDataBinding> bindView(vid: Int): T? {
        val view = binding.root.findViewById<View>(vid)
        val result: T? = if (view == null) null else DataBindingUtil.bind(view)
        if (result != null){
            tbindingList.add(result)
        }
        return result
    }

}
