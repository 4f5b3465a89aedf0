/*
 * Resolves ViewModels from the store of a given owner: a popup, Scene, Fragment, Activity or the
 * shared ApplicationInstance. Each kind of scope has one provider field. That field is built
 * lazily on the first call, using the owner passed then, and is reused afterwards. Asking one
 * store for the same class twice returns the same instance, which the default factory creates on
 * the first request.
 */
package com.evtavo.baisc.base.mvvm.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bytedance.scene.Scene
import com.evtavo.baisc.base.mvvm.xpopup.AttachPopupWindow
import com.evtavo.baisc.base.mvvm.xpopup.BottomPopupWindow
import com.evtavo.baisc.base.mvvm.xpopup.CenterPopupWindow
import com.evtavo.baisc.base.mvvm.xpopup.DrawerRightPopupView
import com.evtavo.baisc.base.mvvm.xpopup.FullScreenPopupWindow

/**
 * 可以兼容 Android X ViewModel 的指定 Scope 机制，使用它来处理 ViewModel 的生命周期。
 */
class ViewModelScope {
    /**
     * Each provider is bound to the owner given on its first use. Later calls that pass another
     * owner still read the first owner's store.
     */
    private var mApplicationProvider: ViewModelProvider? = null
    private var mActivityProvider: ViewModelProvider? = null
    private var mFragmentProvider: ViewModelProvider? = null
    private var mSceneProvider: ViewModelProvider? = null
    /**
     * Shared by all five popup overloads, so whichever popup type is passed first fixes the store
     * for every popup request after it.
     */
    private var mPopupViewProvider: ViewModelProvider? = null

    /**
     * 获取指定 Popup 的 ViewModel
     */
    fun <T : ViewModel?> getPopupWindowScopeViewModel(
        popupWindow: BottomPopupWindow,
        modelClass: Class<T>
    ): T {
        // Lazy creation. For example, calling with popup A and then popup B returns ViewModels
        // from A's store both times.
        if (mPopupViewProvider == null) {
            mPopupViewProvider = ViewModelProvider(popupWindow)
        }
        // The cast removes the nullable bound so that get, which needs a non-null class, accepts
        // it. The result is never null even though T allows null.
        return mPopupViewProvider!!.get(modelClass as Class<T & Any>)
    }

    /**
     * 获取指定 Popup 的 ViewModel
     */
    fun <T : ViewModel?> getPopupWindowScopeViewModel(
        popupWindow: CenterPopupWindow,
        modelClass: Class<T>
    ): T {
        if (mPopupViewProvider == null) {
            mPopupViewProvider = ViewModelProvider(popupWindow)
        }
        return mPopupViewProvider!!.get(modelClass as Class<T & Any>)
    }

    /**
     * 获取指定 Popup 的 ViewModel
     */
    fun <T : ViewModel?> getPopupWindowScopeViewModel(
        popupWindow: DrawerRightPopupView,
        modelClass: Class<T>
    ): T {
        if (mPopupViewProvider == null) {
            mPopupViewProvider = ViewModelProvider(popupWindow)
        }
        return mPopupViewProvider!!.get(modelClass as Class<T & Any>)
    }

    /**
     * 获取指定 Popup 的 ViewModel
     */
    fun <T : ViewModel?> getPopupWindowScopeViewModel(
        popupWindow: FullScreenPopupWindow,
        modelClass: Class<T>
    ): T {
        if (mPopupViewProvider == null) {
            mPopupViewProvider = ViewModelProvider(popupWindow)
        }
        return mPopupViewProvider!!.get(modelClass as Class<T & Any>)
    }
    /**
     * 获取指定 Popup 的 ViewModel
     */
    fun <T : ViewModel?> getPopupWindowScopeViewModel(
        popupWindow: AttachPopupWindow,
        modelClass: Class<T>
    ): T {
        if (mPopupViewProvider == null) {
            mPopupViewProvider = ViewModelProvider(popupWindow)
        }
        return mPopupViewProvider!!.get(modelClass as Class<T & Any>)
    }

    /**
     * 获取指定 Scene 的 ViewModel
     */
    fun <T : ViewModel?> getSceneScopeViewModel(scene: Scene, modelClass: Class<T>): T {
        if (mSceneProvider == null) {
            mSceneProvider = ViewModelProvider(scene)
        }
        return mSceneProvider!!.get(modelClass as Class<T & Any>)
    }

    /**
     * 获取指定 Fragment 的 ViewModel
     */
    fun <T : ViewModel?> getFragmentScopeViewModel(fragment: Fragment, modelClass: Class<T>): T {
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(fragment)
        }
        return mFragmentProvider!!.get(modelClass as Class<T & Any>)
    }

    /**
     * 获取指定 Activity 的 ViewModel
     */
    fun <T : ViewModel?> getActivityScopeViewModel(
        activity: FragmentActivity,
        modelClass: Class<T>
    ): T {
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(activity)
        }
        return mActivityProvider!!.get(modelClass as Class<T & Any>)
    }

    /**
     * 获取全局的 ViewModel
     */
    fun <T : ViewModel?> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            // ApplicationInstance keeps one store, so every ViewModelScope returns the same
            // application ViewModel for each class.
            mApplicationProvider = ViewModelProvider(ApplicationInstance)
        }
        return mApplicationProvider!!.get(modelClass as Class<T & Any>)
    }
}
