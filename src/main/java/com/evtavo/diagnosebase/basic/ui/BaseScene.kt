/*
 * Base for diagnosis screens built on a group scene: it inflates the layout from getLayoutId,
 * calls initView once the view exists and initData with the scene arguments once the activity is
 * created, and routes back presses to onKeyBack. On every resume or show it logs a screen view,
 * styles the status and navigation bar holders of a parent DiagMainScene, and registers itself as
 * click listener of the bottom bar from DiagnoseCreate. Bottom bar and toolbar callbacks send
 * diagnose messages, start translation through doTranslate, exit diagnosis or go home. Translation
 * results stay in translateMap until cleared.
 */
package com.evtavo.diagnosebase.basic.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.group.GroupScene
import com.bytedance.scene.ktx.getNavigationScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.evtavo.DiagMainScene
import com.evtavo.baisc.base.core.scene.BaseSceneActivity
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.common.ViewModelScope
import com.evtavo.baisc.utils.ToastUtil
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.toolbar.ToolbarExt
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.diagnosebase.utils.translate.TranslateUtils.doTranslate
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarResultCallBack
import com.evtavo.tt.diagnosebases.R
import java.util.ArrayList
import java.util.HashMap
import statusbar.StatusBarUtil

abstract class BaseScene : GroupScene(), ITitleBarResultCallBack {

    /**
     * 获取翻译之后的map
     */
    var translateMap: Map<String, String> = HashMap<String, String>()
        private set

    /**
     * 是否翻译
     */
    var isTranslate = false
    private val mViewModelScope = ViewModelScope()
    var mConfig: DataBindingConfig? = null
    /**
     * Assigned in onCreate; logEvent and onPostResume throw if they run before that.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        MLog.e("display", "current_scene-----" + this::class.java.simpleName)
    }

    /**
     * The diagnose theme is applied before inflating; the layout is inflated without attaching to
     * container, and its root must be a ViewGroup or the cast fails.
     */
    override fun onCreateView(inflate: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        LogUtils.d("scene", "创建=" + this::class.java.name)
        setTheme(R.style.diagnose_theme)
        return layoutInflater.inflate(getLayoutId(), container, false) as ViewGroup
    }

	/**
	 * Gives the status bar holder only when the direct parent is a DiagMainScene, otherwise null,
	 * so callers using ?. just skip the styling.
	 */
	protected fun getSbHolder(): View? {
		val parent = parentScene
		return if (parent != null && parent is DiagMainScene) {
			parent.sbholder
		} else {
			null
		}
	}

	/**
	 * Same rule as getSbHolder, for the navigation bar holder.
	 */
	protected fun getNbHolder(): View? {
		val parent = parentScene
		return if (parent != null && parent is DiagMainScene) {
			parent.nbholder
		} else {
			null
		}
	}


    /**
     * DataBindingScene overrides onCreateView without calling this class's version, so there
     * getLayoutId is not used for inflation.
     */
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData(bundle: Bundle?)

    /**
     * Both helpers delegate to the one ViewModelScope; the scene-scoped variant passes this scene
     * as owner, the application-scoped one does not.
     */
    protected open fun <T : ViewModel?> getSceneScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getSceneScopeViewModel(this, modelClass)
    }

    protected open fun <T : ViewModel?> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getApplicationScopeViewModel(modelClass)
    }

    /**
     * 初始化以及点击事件
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the back listener is added and before initData, which only runs
        // later from onActivityCreated.
        initView()
        // 点击back键
        requireNavigationScene().addOnBackPressedListener(this){
               // The listener is bound to this scene's lifecycle and returns onKeyBack's result,
               // so true marks the press as handled.
               onKeyBack()
        }
        // Set once per view creation; onPostResume later changes the status bar mode and holder
        // colors on each resume.
        StatusBarUtil.setColor(requireActivity(), Color.parseColor("#FF1A1A1A"), 0)
    }

    /**
     * 初始化Layout以及点击事件
     *
     * @param savedInstanceState
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // arguments may be null when the scene was pushed without a bundle, so initData must
        // accept null.
        initData(arguments)
        // Subclasses returning false leave the bottom bar's current listener in place; a null bar
        // means nothing is registered.
        if (isNeedInitClickListener()) {
            val itbi = DiagnoseCreate.BottomBar()
            itbi?.setBarClickListener(this)
        }
    }
    open fun isNeedInitClickListener(): Boolean {
        return true
    }

    override fun onPostResume() {
        super.onPostResume()
        // Screen name is the simple class name and screen class the fully qualified name, logged
        // as screen_view on every resume.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this::class.java.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this::class.java.name)
        firebaseAnalytics.logEvent("screen_view",bundle)
        // Matched by simple class name, so only a class named exactly AutoDiagnoseFragment gets
        // StatusBarUtil dark mode and the yellow holder; every other scene gets light mode and a
        // white holder.
        if (this::class.java.simpleName == "AutoDiagnoseFragment") {
            StatusBarUtil.setDarkMode(requireActivity())
			getSbHolder()?.setBackgroundColor(resources.getColor(com.evtavo.baseres.R.color.line_color_ffcf24))
        } else {
            StatusBarUtil.setLightMode(requireActivity())
			getSbHolder()?.setBackgroundColor(resources.getColor(com.evtavo.baseres.R.color.color_withe))
        }
        // Runs after either branch, so light status bar appearance is requested through the insets
        // controller for every scene.
        setAppearanceLightStatusBars(true)
		getNbHolder()?.setBackgroundColor(resources.getColor(com.evtavo.baseres.R.color.color_withe))

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 刷新title
     */
    open fun refreshTitle() {
        // Does nothing unless the direct parent is a DiagMainScene.
        val parentScene = parentScene
        if (parentScene is DiagMainScene) {
            ToolbarExt.refreshToolbarPath(this, parentScene)
        }
    }

    /**
     * 设置boottombar的显示
     *
     * @param isGone
     */
    fun setDiagMainGone(isGone: Boolean = true) {
        // Throws NullPointerException with no parent and ClassCastException when the parent is not
        // a DiagMainScene, so call it only from scenes hosted there.
        val parentScene = parentScene
            ?: throw NullPointerException("null cannot be cast to non-null type com.evtavo.DiagMainScene")
        ToolbarExt.setDiagMainGone(isGone, this, parentScene as DiagMainScene)
    }

    /**
     * 返回键
     *
     * @return 是否消费本次事件
     */
    open fun onKeyBack(): Boolean {
        // Default handling sends nulls with code 5 through DiagnoseCreate and reports the press
        // consumed; subclasses override to handle back themselves.
        DiagnoseCreate.sendDiagnoseMessage(null,null, 5)
        return true
    }


    /**
     * 响应底部菜单点击
     *
     * @param title
     * @param index
     */
    override fun onItemClick(title: String, index: Int) {
        // Both translate titles start the same doTranslate flow, whose callback refreshes the
        // bottom bar from isTranslate; other titles are ignored.
        if (title == getString(R.string.diag_translate)) {
            this@BaseScene.doTranslate {
                ToolbarExt.refreshTranslateState(DiagnoseCreate.BottomBar(), isTranslate)
            }
        }else if (title == getString(R.string.diag_translated)) {
            this@BaseScene.doTranslate {
                ToolbarExt.refreshTranslateState(DiagnoseCreate.BottomBar(), isTranslate)
            }
        }
    }

    /**
     * IO输出响应底部菜单点击
     *
     * @param title
     * @param cmd
     */
    override fun onDiagItemClick(title: String?, cmd: String?) {
        // Only outside the new frame mode: cmd must be a non-null decimal string or !! or parseInt
        // throws; for "10", parseInt gives 10, which intToFourHexString converts before it is sent
        // with "36" and code 3.
        if (!DiagnoseCreate.isNewFrame()) {
            val str = ByteHexHelper.intToFourHexString(Integer.parseInt(cmd!!))
            DiagnoseCreate.sendDiagnoseMessage("36",str,3)
        }
    }

    /**
     * 底部菜单按下松开
     *
     * @param title
     * @param cmd
     * @param event
     */
    override fun onTouch(title: String?, cmd: String?, event: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("scene", "销毁=" + this::class.java.name)
    }

    fun setAppearanceLightStatusBars(light: Boolean) {
        // Needs the host activity to be a BaseSceneActivity or the cast throws; a null controller
        // makes the call do nothing.
        val windowInsetsController: WindowInsetsControllerCompat? =
            (requireActivity() as BaseSceneActivity).viewFitUtil.insertControllerCompat
        windowInsetsController?.isAppearanceLightStatusBars = light
    }

    /**
     * 获取需要翻译的内容
     *
     * @return
     */
    open fun getTranslateContent(): ArrayList<String?> {
        // Empty by default, meaning nothing to translate.
        return ArrayList<String?>()
    }

    /**
     * 翻译完成回调方法
     *
     * @param map
     */
    open fun translateFinish(map: Map<String, String>) {
        // Overrides must call super for translateMap to hold the new results.
        translateMap = map
    }

    /**
     * 关闭翻译的时候清空
     */
    open fun cleanTranslate() {
        // Assigns a new empty map instead of clearing the old one, so maps read earlier keep their
        // entries.
        translateMap = HashMap()
    }

    /**
     * 显示短文本toast
     *
     * @param msg 文本
     */
    fun showShortToast(msg: String) {
		// requireActivity throws when the scene is not attached to an activity.
		ToastUtil.show(requireActivity(), msg)
    }

    /**
     * 显示短文本toast
     *
     * @param res 文本
     */
    fun showShortToast(res: Int) {
        this.showShortToast(getString(res))
    }

    /**
     * 显示长文本toast
     *
     * @param msg 文本
     */
    fun showLongToast(msg: String) {
		ToastUtil.showLong(msg)
    }

    /**
     * 显示长文本toast
     *
     * @param res 文本
     */
    fun showLongToast(res: Int) {
        this.showLongToast(getString(res))
    }

    /**
     * 自定义事件埋点
     *
     * @param keyEvent eventName
     * @param params   内容
     */
    open fun logEvent(keyEvent: String, params: Bundle? = null) {
        // A null bundle is replaced by a new one; a bundle passed in is changed in place with the
        // extra keys.
        var params = params
        if (params == null) {
            params = Bundle()
        }
        // sn and downloadVer go into every event; userID only when the stored IS_LOGIN flag is
        // true.
        params.putString("sn", LinkManager.getLetterSn())
        params.putString("downloadVer", LinkManager.getDownloadVer())
        if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
            params.putString("userID", SPUtils.getInstance().getString("user_id"))
        }
        firebaseAnalytics.logEvent(keyEvent, params)
    }

    /**
     * 是否显示顶部路径标题
     */
    open fun isShowPathView(): Boolean {
        return true
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        LogUtils.e("onVisibleChanged")
        // Registering again on each show makes the scene that just became visible the bottom bar's
        // listener, replacing any scene that set itself meanwhile.
        if (visible) {
            StatisticsUtils.getInstance().screenPage(this::class.java.simpleName)
            if (isNeedInitClickListener()) {
                val itbi = DiagnoseCreate.BottomBar()
                itbi?.setBarClickListener(this)
            }
        }
    }

    /**
     * 工具栏按钮点击事件
     */
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // The close icon, the exit selector or tag 1002 lead to exitDiagnose; any other button
        // acts here only when it is the translate icon or tagged 1003, and its background then
        // follows isTranslate after doTranslate.
        if (res != com.evtavo.baseres.R.drawable.icon_close
            && res != com.evtavo.tt.diagnosebases.R.drawable.toolbar_selector_btn_exit && btn.tag != 1002
        ) {
            if (res == com.evtavo.tt.diagnosebases.R.drawable.toolbar_right_translate_normal || btn.tag == 1003) {
                this@BaseScene.doTranslate {
                    if (isTranslate) {
                        btn.view?.setBackgroundResource(com.evtavo.tt.diagnosebases.R.drawable.toolbar_right_translate_press)
                    } else {
                        btn.view?.setBackgroundResource(com.evtavo.tt.diagnosebases.R.drawable.toolbar_right_translate_normal)
                    }
                }
            }
        } else {
            DiagnoseCreate.exitDiagnose()
        }
        /**
         * 返回桌面：优先打开launcher，否则只保留诊断首页
         */
        if (btn.tag == 1010) {
            // Checked for every button after the branch above, whichever way that branch went.
            val uri = Uri.parse("launcher://com.evtavo.launcher/home")
            val intent = Intent(Intent.ACTION_VIEW, uri);
            if (IntentUtils.isIntentAvailable(intent)) {
                requireActivity().startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
            } else {
                // DiagScene and HomeScene stay in the stack, but DiagScene's root loses its
                // background and clickability and all its direct children are hidden; every other
                // scene is removed from its navigation scene.
                requireNavigationScene().sceneList.forEachIndexed { index, scene ->
                    Log.e("SceneList", scene::class.java.name)
                    if (scene::class.java.name == "com.evtavo.diagnose.ui.DiagScene"
                        || scene::class.java.name == "com.evtavo.thinktool.page.HomeScene"
                    ) {
                        if (scene::class.java.name == "com.evtavo.diagnose.ui.DiagScene") {
                            scene.requireView().background = null
                            scene.requireView().isClickable = false
                            (scene.requireView() as ViewGroup).children.forEach {
                                it.visibility = View.GONE
                            }
                        }
                    } else {
                        scene.getNavigationScene()?.remove(scene)
                    }
                }
            }
        }
    }


}
