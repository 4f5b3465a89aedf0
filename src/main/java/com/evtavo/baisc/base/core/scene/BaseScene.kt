/*
 * Provides the abstract base for the app's screens on the bytedance Scene library. onCreateView
 * inflates a shared shell layout with status- and navigation-bar holder views and a FrameLayout,
 * which takes the subclass's own view and an optional toolbar. Overridable boolean hooks such as
 * isNeedAlarm, isFitsSystemWindows, isShowToolbar and isNeedEventBus switch parts of that setup on
 * or off. Lifecycle callbacks keep paired state in step: EventBus registration from onCreate is
 * undone in onDestroyView, the inset callback is added on resume and removed on stop, and the
 * blinking alarm banner is refreshed on post-resume and on AlarmChangeEvent, and hidden on stop. A
 * safeRunEnable flag, true only between onViewCreated and onDestroyView, gates every push and pop.
 */
package com.evtavo.baisc.base.core.scene

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.scene.Scene
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.event.alarm.AlarmChangeEvent
import com.belrelix.dollarfix.basic.manager.AlarmManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.EventRegisterUtil
import com.belrelix.dollarfix.basic.util.ViewFitUtil.FitCallback
import com.belrelix.dollarfix.basic.util.ViewFitUtil.Helper
import com.drake.net.utils.runMain
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.mvvm.common.ViewModelScope
import com.evtavo.baisc.utils.destroyLoading
import com.evtavo.baisc.utils.initLoading
import com.evtavo.baisc.utils.ToastUtil
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.toolbar.ThinkToolbar
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.ITitleBarResultCallBack
import com.xiaojinzi.component.impl.Router
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import statusbar.StatusBarUtil

abstract class BaseScene : UserVisibleHintGroupScene(),
    ITitleBarResultCallBack {
    companion object {

        fun setNavigatorBarColor(context: Context, window: Window, @ColorRes colorId: Int,isLight:Boolean) {
            StatusBarUtil.setNavigatorbarColor(context,window, context.getColor(colorId),isLight)
        }

        fun setDefaultNavigatorBarColor(context: Context,window: Window){
            // The default is the white resource with isLight set to false.
            BaseScene.setNavigatorBarColor(context,window,R.color.white,false)
        }

    }
    /**
     * window background holder
     */
    var frameLayout: FrameLayout? = null
    /**
     * Assigned only in onViewCreated, and only when isShowToolbar or isShowBottomBar returns true;
     * reading it in any other case throws UninitializedPropertyAccessException.
     */
    open lateinit var toolbar: ITitleBarInterface
    /**
     * Root of the inflated base_layout, set in onCreateView and returned from it as this scene's
     * view.
     */
    protected lateinit var contentView: View
        private set
    /**
     * Holder views that receive the top and bottom inset values from fitCallback.
     */
    protected var sbholder: View? = null
        private set
    protected var nbholder: View? = null
        private set
    /**
     * Looked up only when isNeedAlarm is true at view creation; otherwise it stays null and
     * setAlarm does nothing.
     */
    protected var topAlarm: View? = null
    protected var objectAnimation: ObjectAnimator? = null
    /**
     * Set in onCreate; onPostResume and logEvent use it, so both need onCreate to have run first.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    //屏幕适配
    private var fitCallback: FitCallback? = null
    /**
     * True from onViewCreated until onDestroyView; safeRunMain drops any block given to it while
     * this is false.
     */
    private var safeRunEnable = false
    private val mViewModelScope = ViewModelScope()

    /*----------------------------------生命周期回调方法定义-----------------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.evtavo.baseres.R.style.TKTheme)
        super.onCreate(savedInstanceState)
        // Registration here is undone in onDestroyView under the same check, so an override of
        // isNeedEventBus must return the same value both times.
        if (isNeedEventBus()) {
            EventRegisterUtil.register(this)
        }
        firebaseAnalytics = Firebase.analytics
        MLog.e("display", "current_scene-----" + this::class.java.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        // Inflated with a null parent and cast to RelativeLayout, so changing the root type of
        // base_layout makes this cast throw ClassCastException.
        contentView = inflater.inflate(R.layout.base_layout, null) as RelativeLayout
        sbholder = contentView.findViewById(R.id.sbholder)
        nbholder = contentView.findViewById<View>(R.id.nbholder)
        frameLayout = contentView.findViewById<FrameLayout>(R.id.fl)
        if (isNeedAlarm()) {
            topAlarm = contentView.findViewById(R.id.top_alarm)
            // Fades the banner from opaque to invisible over 1000 ms and restarts forever, so it
            // blinks once a second until exitAlarm or setAlarm cancels it.
            objectAnimation = ObjectAnimator.ofFloat(topAlarm, "alpha", 1f, 0f)
            objectAnimation?.setAutoCancel(false)
            objectAnimation?.setDuration(1000)
            objectAnimation?.setRepeatMode(ValueAnimator.RESTART)
            objectAnimation?.setRepeatCount(ValueAnimator.INFINITE)
        }


        // fitCallback is built only here; when isFitsSystemWindows returns false it stays null,
        // and fitsSystemWindows() does nothing.
        if (isFitsSystemWindows()) {
            fitCallback = object : FitCallback(frameLayout) {
                override fun callback(left: Int, top: Int, right: Int, bottom: Int) {
                    // Only the top and bottom insets are used: the top value goes to the status
                    // holder and the bottom value to the navigation holder, while left and right
                    // are ignored.
                    Helper.fitHolderHeight(sbholder, top)
                    Helper.fitHolderHeight(nbholder, bottom)
                }
            }
        }
        //子类扩展界面的填充部分
        onCreateContentView(inflater, container, savedInstanceState)?.let {
            // The subclass view goes into the frame before the toolbar exists; onViewCreated
            // inserts the toolbar into the same frame later.
            frameLayout!!.addView(it)
        }
        if (isNeedListenSystemKeyBack()) {
            // The listener is bound to this scene's lifecycle. Returning true consumes the back
            // press, so onToolbarBack alone decides what happens; by default it pops.
            requireNavigationScene().addOnBackPressedListener(this) {
                onToolbarBack()
                true
            }
        }
        return contentView as ViewGroup
    }

    /**
     * Runs inside onCreateView, before onViewCreated builds the toolbar, so an override must not
     * read toolbar here; a null result leaves the frame empty.
     */
    open fun onCreateContentView(inflater: LayoutInflater,container: ViewGroup,savedInstanceState: Bundle?): View? {
        return null
    }

    protected fun fitsSystemWindows(
            setLeft: Boolean = true,
            setTop: Boolean = true,
            setRight: Boolean = true,
            setBottom: Boolean = true) {
        // Does nothing before onCreateView has built fitCallback. The callback is taken off the
        // activity before its side flags change and is added back afterwards.
        if (isFitsSystemWindows() && fitCallback != null) {
            Helper.removeCallback(requireActivity(), fitCallback!!)
            fitCallback?.setSetLeft(setLeft)
            fitCallback?.setSetTop(setTop)
            fitCallback?.setSetRight(setRight)
            fitCallback?.setSetBottom(setBottom)
            Helper.addCallback(requireActivity(), fitCallback!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlarmChangeEvent(event: AlarmChangeEvent) {
        // Both the dialog handling and the banner refresh are skipped when isNeedAlarm is false; a
        // null or empty pid skips only the dialog part.
        if (isNeedAlarm()) {
            if (!event.pid.isNullOrEmpty()) {
                // With a pid and either temperature or speed alarm set, the dialog is shown; with
                // a pid and no alarm flag, the dialog is re-enabled instead.
                if (AlarmManager.tempAlarm || AlarmManager.speedAlarm) {
                    AlarmManager.showAlarmDialog(this, event.pid)
                } else {
                    AlarmManager.enableAlarmDialog()
                }
            }
           // A scene that is not visible keeps its banner as it is; onPostResume refreshes it when
           // the scene comes back.
           if (isVisible){
                setAlarm()
            }
        }
    }

    private fun setAlarm() {
        if (isNeedAlarm() && topAlarm != null) {
            // The banner shows only while an alarm flag is set and isAlarmDialogDismiss returns
            // true. For example, tempAlarm true with the dialog still up keeps the banner hidden,
            // and the next call after the dialog is dismissed shows and starts it.
            if ((AlarmManager.tempAlarm || AlarmManager.speedAlarm) && AlarmManager.isAlarmDialogDismiss()) {
                topAlarm?.visibility = View.VISIBLE
                objectAnimation?.start()
            } else {
                objectAnimation?.cancel()
                topAlarm?.visibility = View.GONE
            }
        }
    }

    private fun exitAlarm() {
        if (isNeedAlarm()) {
            topAlarm?.visibility = View.GONE
            objectAnimation?.cancel()
        }
    }

    /**
     * Sets the background of the content frame; before onCreateView the frame is null and the call
     * does nothing.
     */
    fun noun(drawable: Drawable) {
        frameLayout?.background = drawable
    }



    /**
     * Create a ViewModel that will be destroyed when current navigation graph destroy
     * 这个ViewModel将和导航的当前页面绑定，这意味着当这个页面pop之前的页面，该页面将被销毁。
     * @param modelClass Type of ViewModel
     * @param <T>        Type of ViewModel
     * @return Instance of ViewModel
     */
    protected open fun <T : ViewModel?> getSceneScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getSceneScopeViewModel(this, modelClass)
    }

    /**
     * Create a ViewModel that's independent of any navigation graph
     * 这个ViewModel将和当前整个应用绑定，只要这个应用存在，就会一直保持它的状态
     * @param modelClass Type of ViewModel
     * @param <T>        Type of ViewModel
     * @return Instance of ViewModel
     */
    protected open fun <T : ViewModel?> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getApplicationScopeViewModel(modelClass)
    }


    /**
     * 初始化参数(在onViewCreated中有参数时被调用)
     *
     * @param bundle
     */
    open fun initArguments(bundle: Bundle) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled before anything else so that navigation calls made during subclass setup are not
        // dropped.
        safeRunEnable = true
        LogUtils.d("onViewCreated=${this::class.java.name}")
        if (arguments != null) {
            // initArguments runs only when the scene has arguments, before the loading view and
            // the toolbar are set up.
            initArguments(requireArguments())
        }

        initLoading(this, requireActivity())

        if (isShowToolbar() || isShowBottomBar()) {
            // Inserted into frameLayout after the subclass content view that onCreateContentView
            // added.
            toolbar = ThinkToolbar
                    .withContext(requireActivity())
                    .isShowBottomBar(isShowBottomBar())
                    .isShowToolBar(isShowToolbar())
                    .listener(this)
                    .insertTo(frameLayout!!)
                    .build()
        }

        // The isShowToolbar check also guarantees that toolbar is initialized before it is read.
        if (isShowToolbar()) {
            val rl_bg = toolbar.getToolbarView()?.findViewById<RelativeLayout>(com.evtavo.toolbar.R.id.rl_bg)
            val title_bar_back = toolbar.getToolbarView()?.findViewById<AppCompatImageView>(com.evtavo.toolbar.R.id.title_bar_back)
            val tv_title = toolbar.getToolbarView()?.findViewById<TextView>(com.evtavo.toolbar.R.id.tv_title)
            // isDarkMode is true by default, giving a dark status bar, a black back arrow and
            // black title text.
            if (isDarkMode()) {
                StatusBarUtil.setDarkMode(requireActivity())
                title_bar_back?.findViewById<AppCompatImageView>(com.evtavo.toolbar.R.id.title_bar_back)?.setImageResource(com.evtavo.toolbar.R.drawable.ic_back_arrow_black)
                tv_title?.findViewById<TextView>(com.evtavo.toolbar.R.id.tv_title)?.setTextColor(requireActivity().resources.getColor(com.evtavo.baseres.R.color.text_color_000000))
            }
        }


        // Runs for every scene, whatever the inset settings.
        nbholder?.setBackgroundColor(resources.getColor(com.evtavo.baseres.R.color.color_withe))
    }

    /**
     * 是否是深色模式（深色下状态栏及标题栏使用深色样式）
     */
    open fun isDarkMode(): Boolean {
        return true
    }

    //是支持系统view进入向下偏移，覆写返回false，界面会全屏
    protected open fun isFitsSystemWindows(): Boolean {
        return true
    }

    /**
     * Read at view creation and again on each alarm event; turning it on after the view is built
     * still leaves topAlarm null, so no banner shows.
     */
    protected open fun isNeedAlarm(): Boolean {
        return true
    }

    open fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Read only once, in onCreateView, when the back listener is installed.
     */
    open fun isNeedListenSystemKeyBack(): Boolean {
        return true
    }

    open fun isSetDefBackground(): Boolean {
        return true
    }

    open fun isShowToolbar(): Boolean {
        return true
    }

    open fun isShowBottomBar(): Boolean {
        return false
    }

    open fun initData() {

    }

    /**
     * 可见性发生改变会回调该方法
     *
     * @param visible 可见性flag
     */
    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible) {
            // Reports the scene's simple class name as a page view each time the scene becomes
            // visible, not when it is hidden.
            StatisticsUtils.getInstance().screenPage(this::class.java.simpleName)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFitsSystemWindows()) {
            // Paired with the removal in onStop, so the inset callback is attached only between
            // resume and stop.
            Helper.addCallback(requireActivity(), fitCallback)
        }

    }

    override fun onPostResume() {
        super.onPostResume()
        //每次恢复时都要去更新一次报警状态
        val bundle = Bundle()
        // screen_name gets the simple class name and screen_class the fully qualified one, logged
        // as a SCREEN_VIEW event on every resume.
        bundle.putString("screen_name", this::class.java.simpleName)
        bundle.putString("screen_class", this::class.java.name)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        setAlarm()
    }


    override fun onStop() {
        super.onStop()
        if (isFitsSystemWindows()) {
            Helper.removeCallback(requireActivity(), fitCallback)
        }
        // Hides the banner and stops its animation whenever the scene stops, so no animator runs
        // while the scene is in the background.
        exitAlarm()
    }

    override fun onPause() {
        super.onPause()

    }

    open fun clearFocus() {
        frameLayout?.clearFocus()
    }

    open fun lockFocus() {
        // FOCUS_BLOCK_DESCENDANTS stops every child of the frame from taking focus until
        // unlockFocus is called.
        frameLayout?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    open fun unlockFocus() {
        // FOCUS_BEFORE_DESCENDANTS lets the frame itself take focus before its children are
        // offered it.
        frameLayout?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }


    override fun onDestroyView() {
        // Cleared before super.onDestroyView, so pushes and pops asked for from here on are
        // dropped.
        safeRunEnable = false
        super.onDestroyView()
        destroyLoading(this)
        if (isNeedEventBus()) {
            EventRegisterUtil.unregister(this)
        }
    }

    /*-------------------------------------回调触摸处理--------------------------------------*/

    override fun onTouch(title: String?, cmd: String?, event: Int) {}

    override fun onItemClick(title: String, index: Int) {}

    override fun onDiagItemClick(title: String?, cmd: String?) {}

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // Tag 1000 means back and 1001 means search; any other tag is ignored.
        when (btn.tag) {
            1000 -> {
                onToolbarBack()
            }
            1001 -> {
                onToolBarSearch()
            }
            else -> {
            }
        }
    }


    open fun onToolbarBack() {
       // Shared by the toolbar back button and the system back listener; it goes through pop,
       // which is gated by safeRunEnable.
       pop()
    }

    open fun onToolBarSearch(){
    }

    /*---------------------------------------提供公共的动作方法---------------------------------------*/

    fun showShortToast(msg: String) {
        ToastUtil.show(requireActivity(), msg)
    }

    fun showShortToast(@StringRes res: Int) {
        ToastUtil.show(
                requireActivity(), getString(res)
        )
    }


    fun showLongToast(msg: String) {
        ToastUtil.showLong(msg)
    }

    fun showLongToast(@StringRes res: Int) {
        ToastUtil.showLong(getString(res))
    }

    fun safeRunMain(block: () -> Unit) {
        // Outside the view's lifetime, the block is discarded without any error.
        if (safeRunEnable) {
            runMain(block)
        }
    }

    fun pushScene(name: String) {
        // The route name is resolved through Router; when no scene comes back, nothing is pushed.
        Router.with(name).navigateScene()?.let { safeRunMain { requireNavigationScene().push(it) } }
    }

    fun pushScene(name: String, bundle: Bundle) {
        Router.with(name).navigateScene()
                ?.apply { arguments = bundle }
                ?.let { safeRunMain { requireNavigationScene().push(it) } }
    }

    fun pushScene(name: String, bundle: Bundle, pushOptions: PushOptions) {
        Router.with(name).navigateScene()
                ?.apply { arguments = bundle }
                ?.let { safeRunMain { requireNavigationScene().push(it, pushOptions) } }
    }

    fun pushScene(clazz: Class<out Scene?>, bundle: Bundle) {
        // The navigation scene creates the instance from the class and passes it the bundle.
        safeRunMain { requireNavigationScene().push(clazz, bundle) }
    }

    fun pushScene(clazz: Class<out Scene?>, bundle: Bundle, pushOptions: PushOptions) {
        safeRunMain { requireNavigationScene().push(clazz, bundle, pushOptions) }
    }

    fun pushScene(scene: Scene) {
        safeRunMain { requireNavigationScene().push(scene) }
    }


    protected fun pushScene(clazz: Class<out Scene?>) {
        safeRunMain { requireNavigationScene().push(clazz) }
    }

    fun pop() {
        safeRunMain { requireNavigationScene().pop() }
    }


    //设置状态栏字体颜色是否为深色
    fun setAppearanceLightStatusBars(appearanceLightStatusBars:Boolean){
        (requireActivity() as BaseSceneActivity).viewFitUtil.insertControllerCompat?.setAppearanceLightStatusBars(appearanceLightStatusBars)

    }

    /**
     * The activity is cast to BaseSceneActivity, so any other host activity throws
     * ClassCastException; isLight defaults to true here, unlike the companion default.
     */
    @JvmOverloads
    fun setNavigatorBarColor(@ColorRes colorId: Int,isLight: Boolean = true) {
        (requireActivity() as BaseSceneActivity).let {
            // Inside let, this four-argument call resolves to the companion function, which sets
            // the colour; the next line then sets light or dark navigation-bar icons.
            setNavigatorBarColor(it, it.window, colorId, isLight)
            it.viewFitUtil.insertControllerCompat?.setAppearanceLightNavigationBars(isLight)
        }
    }


    fun setDefaultNavigatorBarColor() {
        requireActivity().let {
            // Uses the companion default: the white resource with isLight false.
            setDefaultNavigatorBarColor(it, it.window)
        }
    }

    fun imgLoader(url: String?, view: ImageView) {
        // A null or empty url starts no request, and the view keeps whatever it showed before.
        if (!url.isNullOrEmpty()) {
            Glide.with(requireActivity()).load(url)
                    .into(view)
        }
    }
    fun imgLoader(url: String?, view: ImageView,defImage: Int) {
        if (!url.isNullOrEmpty()) {
            // defImage serves as the placeholder while loading, the fallback image and the error
            // image; a null or empty url still skips the request.
            val options = RequestOptions()
                    .placeholder(defImage)
                    .fallback(defImage)
                    .error(defImage)
            Glide.with(requireActivity()).load(url).apply(options)
                    .into(view)
        }
    }
    fun circleImgLoader(url: String?, view: ImageView) {
        if (!url.isNullOrEmpty()) {
            Glide.with(requireActivity()).load(url)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(view)
        }
    }

    fun circleImgLoader(url: Int?, view: ImageView) {
        Glide.with(requireActivity()).load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(view)
    }

     fun circleImgLoader(drawable: Drawable?, view: ImageView) {
        Glide.with(requireActivity()).load(drawable)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(view)
    }

    /**
     * The radius goes to RoundedCorners in pixels as given, unlike the Int and String overloads
     * below, which convert it from dp.
     */
    fun roundedCornersImgLoader(drawable: Drawable?,view: ImageView,radius: Int) {
        Glide.with(requireActivity()).load(drawable)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
            .into(view)
    }

    fun roundedCornersImgLoader(url: Int?,view: ImageView,radius: Int) {
        // radius is read as dp and converted to pixels; for example, 8 at a density of 3 gives 24
        // px, applied after a centre crop.
        Glide.with(requireActivity()).load(url)
            .transform(CenterCrop(), RoundedCorners(AutoSizeUtils.dp2px(requireActivity(),radius.toFloat())))
            .into(view)
    }

    fun roundedCornersImgLoader(url: String,view: ImageView,radius: Int) {
        Glide.with(requireActivity()).load(url)
            .transform(CenterCrop(), RoundedCorners(AutoSizeUtils.dp2px(requireActivity(),radius.toFloat())))
            .into(view)
    }

    fun circleImgLoader(url: String?, view: ImageView,defImage: Int) {
        if (!url.isNullOrEmpty()) {
            val options = RequestOptions()
                    .transform(CircleCrop())
                    .placeholder(defImage)
                    .fallback(defImage)
                    .error(defImage)
            Glide.with(requireActivity()).load(url).apply(options)
                    .into(view)
        }
    }

    fun roundedImgLoader(url: String?, view: ImageView) {
        if (!url.isNullOrEmpty()) {
            // Fixed 8 dp corners with a centre crop, and bg_def_ad as placeholder, fallback and
            // error image.
            val options = RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(AutoSizeUtils.dp2px(requireActivity(), 8f)))
                    .placeholder(com.belrelix.common_res_module.R.drawable.bg_def_ad)
                    .fallback(com.belrelix.common_res_module.R.drawable.bg_def_ad)
                    .error(com.belrelix.common_res_module.R.drawable.bg_def_ad)
            Glide.with(requireActivity()).load(url).apply(options)
                    .into(view)
        }
    }

    fun showXpopup(wheelDialog: BasePopupView) {
        // Dragging is turned off and the navigation bar is set to white while the popup shows.
        XPopup.Builder(requireActivity())
                .enableDrag(false)
                .navigationBarColor(resources.getColor(R.color.white))
                .asCustom(wheelDialog)
                .show()
    }

    fun showXpopupAutoOpenInput(wheelDialog: BasePopupView) {
        // The popup is destroyed on dismiss, focuses its EditText and opens the soft keyboard when
        // it shows.
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .autoFocusEditText(true)
            .autoOpenSoftInput(true)
            .isRequestFocus(true)
            .asCustom(wheelDialog)
            .show()
    }

    fun showXpopupAutoOpenInputIsDestroyOnDismiss(wheelDialog: BasePopupView) {
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .autoFocusEditText(true)
            .autoOpenSoftInput(true)
            .isRequestFocus(true)
            .asCustom(wheelDialog)
            .show()
    }

    fun showXpopup(wheelDialog: BasePopupView,isCancel: Boolean) {
        // The single isCancel flag controls both back-press and outside-touch dismissal.
        XPopup.Builder(requireActivity())
                .enableDrag(false)
                .dismissOnBackPressed(isCancel)
                .dismissOnTouchOutside (isCancel)
                .asCustom(wheelDialog)
        .show()
    }

    fun showXpopupIsDestroyOnDismiss(wheelDialog: BasePopupView,isCancel: Boolean = true,isDestroyOnDismiss: Boolean = false) {
        // By default the popup can be cancelled and is not destroyed on dismiss.
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .isDestroyOnDismiss(isDestroyOnDismiss)
            .dismissOnBackPressed(isCancel)
            .dismissOnTouchOutside (isCancel)
            .asCustom(wheelDialog)
            .show()
    }

    /**
     * Call form of [showXpopup] for a popup built in a chain: `dialog.setX(...).showXpopup(false)`.
     */
    @JvmName("showXpopupChained")
    fun BasePopupView.showXpopup(isCancel: Boolean) {
        // Without the JvmName, this extension and the member showXpopup(BasePopupView, Boolean)
        // would clash on the JVM, since both take a popup and a Boolean.
        showXpopup(this, isCancel)
    }

    /**
     * Returns the child scene already held under [tag] (kept after a state restore), else a new one
     * from [creator]; the caller adds it under that tag.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Scene> createOrReuse(tag: String, creator: () -> T): T {
        // The cast is unchecked, so a scene of another type under the same tag fails with
        // ClassCastException where the caller uses the result.
        return findSceneByTag(tag) as T? ?: creator()
    }

    fun showXpopup(wheelDialog: BasePopupView,isCancelBackPressed: Boolean,isCancelOnTouchOutSide: Boolean) {
        XPopup.Builder(requireActivity())
                .enableDrag(false)
                .dismissOnBackPressed(isCancelBackPressed)
                .dismissOnTouchOutside(isCancelOnTouchOutSide)
                .asCustom(wheelDialog)
                .show()
    }

    /**
     * 通过EventBus发送事件
     */
    fun postEvent(event: Any) {
        // Posts to the default bus, whose subscribers include onAlarmChangeEvent on every scene
        // registered in onCreate.
        EventBus.getDefault().post(event)
    }

    open fun logEvent(keyEvent: String, params: Bundle? = null) {
        // A bundle passed in is changed in place. For example, logEvent("x") with no params sends
        // a new bundle with only sn and downloadVer when the user is logged out.
        val data = params?: Bundle()
        data.putString("sn", LinkManager.getLetterSn())
        data.putString("downloadVer", LinkManager.getDownloadVer())
        // userID is added only while the stored IS_LOGIN flag is true.
        if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
            data.putString("userID", SPUtils.getInstance().getString("user_id"))
        }
        firebaseAnalytics.logEvent(keyEvent, data)
    }

    fun checkIsLogin(): Boolean {
        // Returns false when the IS_LOGIN key has never been stored.
        return SPUtils.getInstance().getBoolean("IS_LOGIN", false)
    }

    fun getEmptyView(@StringRes contentRes: Int = 0): View {
        val emptyView = View.inflate(requireSceneContext(), R.layout.empty_view, null)
        // The default of 0 leads to the fixed "No data" text; any positive resource id shows that
        // string instead.
        if (contentRes > 0) {
            emptyView.findViewById<TextView>(R.id.tv_title).text = resources.getString(contentRes)
        } else {
            emptyView.findViewById<TextView>(R.id.tv_title).text = "No data"
        }
        return emptyView
    }

    open fun initEvent() {}

    private class OnFocusChanageListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
        }
    }
}
