/*
 * Base activity for IM screens that fixes the order of setup in onCreate. It sets the subclass
 * layout, builds the shared empty-list view, calls initView, then configures the system bars.
 * Subclasses supply getLayoutId and initView and may override isAdjustKeyboard and
 * onEmptyViewClick. One loading dialog is created on the first show and reused by later show and
 * hide calls.
 */
package com.evtavo.thinkim.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.evtavo.thinkim.R
import com.evtavo.thinkim.ui.dialog.BaseDialog
import com.evtavo.thinkim.ui.dialog.LoadingDialog
import com.evtavo.thinkim.ui.widget.EmptyView

abstract class BaseIMActivity : AppCompatActivity() {
    protected val TAG = javaClass.simpleName

    private var activityViewModelProvider: ViewModelProvider? = null

    private var loadingDialog: BaseDialog? = null

    /**
     * 列表为空视图
     */
    protected var emptyView: EmptyView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getLayoutId())
        // initView runs after setContentView and createEmptyView, so subclasses can find their
        // views and attach emptyView inside it.
        createEmptyView()
        initView()
        initStatusBar()
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .fullScreen(false)
            .navigationBarDarkIcon(true)
            .init()
        // A second ImmersionBar init adds keyboard adjustment only when allowed; a subclass
        // returning false keeps the bar setup without it.
        if (isAdjustKeyboard()) {
            ImmersionBar.with(this)
                .keyboardEnable(true)
                .init()
        }
    }

    open fun isAdjustKeyboard() = true

    abstract fun getLayoutId(): Int
    abstract fun initView()

    /**
     * Activity级数据共享
     */
    private fun getViewModelProvider(): ViewModelProvider {
        // ViewModelProvider(this) scopes the view models to this activity, so they outlive
        // configuration changes.
        return activityViewModelProvider ?: ViewModelProvider(this)
    }

    /**
     * 创建列表空视图
     */
    @SuppressLint("InflateParams")
    private fun createEmptyView() {
        // The safe cast leaves emptyView null if the layout root is not an EmptyView, which is why
        // every later use goes through ?.
        emptyView = LayoutInflater.from(this).inflate(R.layout.include_list_empty_view, null) as? EmptyView

        emptyView?.visibility = View.VISIBLE
        emptyView?.setNeedTextTip(false)
        emptyView?.setErrorImag(R.mipmap.img_default_nothing)
        emptyView?.setNeedClickLoadState(false)
        // Taps are forwarded to onEmptyViewClick, which does nothing unless a subclass overrides
        // it.
        emptyView?.setOnClickListener {
            onEmptyViewClick()
        }
    }

    /**
     * 空视图点击事件
     */
    open fun onEmptyViewClick() {

    }

    fun showLoading() {
        this@BaseIMActivity.showLoading("加载中...")
    }

    fun showLoading(message: String) {
        // The dialog is built once, not cancelable, and kept in loadingDialog for reuse.
        if (loadingDialog == null) {
            val loadingDialogBuilder = LoadingDialog.Builder(this)
                .setCancelable(false)
            loadingDialog = loadingDialogBuilder?.create()
        }
        // Checking isShowing keeps repeated calls from showing the same dialog twice.
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    fun hideLoading() {
        // Does nothing if the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }
}
