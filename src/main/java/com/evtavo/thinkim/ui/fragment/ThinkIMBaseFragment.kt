/*
 * Serves as a base fragment that inflates a subclass's layout, creates its view model from the
 * class's generic type argument and then calls the subclass hooks in a fixed order. It also keeps
 * the host Activity and offers a loading dialog that is built once and cannot be cancelled.
 */
package com.evtavo.thinkim.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtavo.thinkim.ui.dialog.BaseDialog
import com.evtavo.thinkim.ui.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * Description ThinkIM封装的Fragment基类.
 */
abstract class ThinkIMBaseFragment<VM : ViewModel> : Fragment() {
    private var fragmentViewModelProvider : ViewModelProvider? = null
    private var loadingDialog : BaseDialog? = null
    protected lateinit var viewModel: VM
    lateinit var activity : Activity
    private var mEmptyView : View? = null

    /**
     * 绑定activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be an Activity, and any other context makes this cast throw.
        activity = context as Activity
    }

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * 观察数据
     */
    abstract fun setObserve()

    /**
     * 初始化事件监听
     */
    abstract fun initListener()

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created first so initView and the later hooks can use it, and views
        // are bound before listeners and data loading touch them.
        createViewModel()
        initView(view, savedInstanceState)
        setObserve()
        initListener()
        initData()
    }

    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type != null && type is ParameterizedType) {
            // Takes the first type argument of the direct superclass: for example, ContactFragment
            // extending ThinkIMBaseFragment<ContactViewModel> yields ContactViewModel. If the
            // superclass is not parameterized, viewModel stays unset.
            val modelClass = type.actualTypeArguments[0] as Class<VM>
            viewModel = getViewModelProvider().get(modelClass)
        }
    }

    private fun getViewModelProvider(): ViewModelProvider {
        // Scoped to this fragment, so repeated get calls for the same class return the same
        // instance while the fragment lives.
        return fragmentViewModelProvider ?: ViewModelProvider(this)
    }

    /**
     * 加载框
     */
    fun showLoading(){
        showLoading("加载中...")
    }
    /**
     * 加载框
     */
    fun showLoading(message : String){
        if (loadingDialog == null){
            loadingDialog = LoadingDialog.Builder(requireContext()).setMessage(message).setCancelable(false)?.create()
        }

        loadingDialog?.let {
            // Skips show when the dialog is already visible, so repeated calls have no extra
            // effect.
            if (!it.isShowing){
                loadingDialog?.show()
            }
        }
    }
    /**
     * 加载框
     */
    fun hideLoading(){
        loadingDialog?.dismiss()
    }
}
