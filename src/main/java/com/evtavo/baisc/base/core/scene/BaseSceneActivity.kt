/*
 * Hosts a Scene navigation stack inside an AppCompatActivity. onCreate applies the theme and view
 * fitting, then builds a SceneDelegate whose root is the subclass's homeSceneClass. The root
 * receives getHomeSceneArguments, and state is restored only if supportRestore allows it. Back
 * presses go to that delegate first, and the navigation scene it holds is exposed through
 * SceneNavigationContainer.
 */
package com.evtavo.baisc.base.core.scene

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LanguageUtils
import com.bytedance.scene.NavigationSceneUtility
import com.bytedance.scene.Scene
import com.bytedance.scene.SceneDelegate
import com.bytedance.scene.navigation.NavigationScene
import com.bytedance.scene.ui.SceneNavigationContainer
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.evtavo.baisc.utils.destroyLoading
import com.evtavo.baisc.utils.initLoading
import com.evtavo.baseres.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseSceneActivity : AppCompatActivity(),SceneNavigationContainer{
    private var mDelegate: SceneDelegate? = null //代理对象
    private var mIsVisible = false
    val viewFitUtil = ViewFitUtil()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the window is created with it.
        setTheme(themeId)
        viewFitUtil.init(window).fit(window.decorView)
        super.onCreate(savedInstanceState)
        val homeSceneArguments = getHomeSceneArguments(intent)

        mDelegate = NavigationSceneUtility.setupWithActivity(this, homeSceneClass)
                .rootSceneArguments(homeSceneArguments)
                .supportRestore(supportRestore())
                .build()
        initLoading(this,this)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getThemeId(): Int {
        return R.style.TKTheme
    }

    override fun getResources(): Resources {
        // Each resource lookup queues an AutoSize density conversion on the main dispatcher. The
        // resources are returned at once, so the conversion takes effect on a later main-thread
        // turn.
        CoroutineScope(Dispatchers.Main).launch {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    private fun initLanguage() {

        val configuration = resources.configuration
        val locale = configuration.locale
        // Leaves the configuration alone when its locale already equals the system language.
        if (locale == LanguageUtils.getSystemLanguage()) {
            return
        }
        configuration.setLocale(LanguageUtils.getSystemLanguage())
        super.getResources().updateConfiguration(configuration, resources.displayMetrics)

    }

    protected abstract fun supportRestore(): Boolean
    protected abstract val homeSceneClass: Class<out Scene>

    override fun onBackPressed() {
        // The delegate gets the first chance to pop a scene; only when it consumes nothing does
        // the activity handle back itself.
        if (!mDelegate!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyLoading(this)
        viewFitUtil.removeAll()
    }

    open fun getHomeSceneArguments(intent: Intent?): Bundle? {
        // By default the root scene receives the extras of the activity's own launch intent, or
        // null when there are none.
        return getIntent().getExtras()
    }

    override fun getNavigationScene(): NavigationScene? {
        return mDelegate?.navigationScene
    }

    override fun onStart() {
        super.onStart()
        // Visibility follows onStart and onStop, and isVisible reports it to the navigation
        // container.
        mIsVisible = true
    }

    override fun onStop() {
        super.onStop()
        mIsVisible = false
    }

    public override fun isVisible(): Boolean {
        return mIsVisible
    }
}
