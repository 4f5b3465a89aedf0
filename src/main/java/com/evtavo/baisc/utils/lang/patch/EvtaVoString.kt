/*
 * Holds an AssetManager loaded with an optional language patch file and offers helpers that wrap
 * Resources and Contexts so lookups can consult it. The manager is built when the object
 * initializes, from the default path, and rebuilt whenever setPatchPath is called. If no file
 * exists at the path, no asset path is added.
 */
package com.evtavo.baisc.utils.lang.patch

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ReflectUtils
import com.evtavo.baisc.utils.viewpump.ViewPump
import com.evtavo.baisc.utils.viewpump.reword.RewordInterceptor

object EvtaVoString {

    private var patchPath: String = PathUtils.getExternalStoragePath() + "/EvtaVo/languageFix/evtavo_language.patch"

    private var patchAssetManager: AssetManager = buildPatchAssetManager()

    /**
     * 设置修复包路径
     */
    fun setPatchPath(patchPath: String) {
        this.patchPath = patchPath
        // Resources already built by buildPatchResource keep the manager they were given; only
        // Resources built later see the new path.
        patchAssetManager = buildPatchAssetManager()
    }

    private fun buildPatchAssetManager(): AssetManager {
        val newAssetManager = AssetManager::class.java.newInstance()

        // 判断尝试修复包是否存在
        if (FileUtils.isFile(patchPath)) {
            // addAssetPath is invoked reflectively because AssetManager has no public method for
            // adding a path.
            ReflectUtils.reflect(newAssetManager).method("addAssetPath", patchPath).get<Any>()
        }
        return newAssetManager
    }

    /**
     * 初始化View替换
     */
    fun initViewReplace() {
        ViewPump.init(RewordInterceptor)
    }

    /**
     * 包装Resource
     */
    fun wrapResource(baseResources: Resources): Resources {
        return EvtaVoStringResources(baseResources)
    }

    /**
     * 包装上下文
     */
    @JvmStatic
    fun wrapContext(base: Context): Context {
        // Returning early keeps an already wrapped context from being wrapped a second time.
        if (base.resources is EvtaVoStringResources) return base
        return EvtaVoStringContextWrapper.wrap(base)
    }

    /**
     * 创建一个新的Resources，新的Resources具备了修复包AssetManager
     */
    fun buildPatchResource(baseResources: Resources): Resources {
        // Display metrics and configuration come from the base resources, so patch strings resolve
        // for the same locale and density.
        return Resources(patchAssetManager, baseResources.displayMetrics, baseResources.configuration)
    }
}
