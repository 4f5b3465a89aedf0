/*
 * Makes a window draw behind its system bars and forwards the insets it receives to the registered
 * FitCallbacks, each of which turns them into padding or a size. The usual order is init on the
 * window, fit on a view that receives insets, then addCallback, directly or through Helper by
 * activity. The last insets are cached, so fit and addCallback can come in either order.
 */
package com.belrelix.dollarfix.basic.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.util.WeakHashMap

/**
 * Draws a window edge to edge and hands the system bar insets to the registered callbacks, which
 * pad their views (or size holder views) so that content stays clear of the bars.
 */
class ViewFitUtil {

    /** Controller of the window's system bars, set by init. */
    var insertControllerCompat: WindowInsetsControllerCompat? = null
        private set

    private var window: Window? = null
    /**
     * The last insets the fit listener saw. It is null until the first pass, and after that late
     * callbacks are served from it.
     */
    private var insets: WindowInsetsCompat? = null
    private val callbacks = mutableListOf<FitCallback>()

    /**
     * Lets the window draw behind the system bars. An activity's own window is kept in Helper, so
     * that Helper.addCallback finds this instance by the activity.
     */
    fun init(window: Window): ViewFitUtil {
        this.window = window
        // With decorFitsSystemWindows set to false the system stops padding the content, so the
        // insets reach the listener and every callback must apply them itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        insertControllerCompat = WindowCompat.getInsetsController(window, window.decorView)
        val activity = Helper.findActivity(window.context)
        // Only an activity's own window is recorded, so another window that shares the activity's
        // context does not replace the entry.
        if (activity != null && activity.window === window) {
            Helper.utils[activity] = this
        }
        return this
    }

    /**
     * Listens for the insets that reach view and passes them on to every callback.
     */
    fun fit(view: View): ViewFitUtil {
        // This replaces any earlier insets listener on view. The insets are returned unconsumed,
        // so the view's children still see them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            insets = windowInsets
            // The loop runs over a copy, so a callback that adds or removes callbacks during
            // dispatch does not break it.
            callbacks.toList().forEach { it.dispatch(windowInsets) }
            windowInsets
        }
        // Asks for a fresh insets pass, so a view that is already attached still gets its current
        // insets.
        ViewCompat.requestApplyInsets(view)
        return this
    }

    fun addCallback(callback: FitCallback) {
        // A callback that is already registered is not added twice, but it still gets the cached
        // insets again below.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        // A callback added after the insets arrived gets the current ones at once.
        insets?.let { callback.dispatch(it) }
    }

    fun removeCallback(callback: FitCallback) {
        callbacks.remove(callback)
    }

    /** Drops every callback and the activity's entry in Helper. */
    fun removeAll() {
        callbacks.clear()
        // Every entry whose value is this instance is removed, compared by identity, whatever
        // activity key holds it.
        val iterator = Helper.utils.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value === this) {
                iterator.remove()
            }
        }
    }

    /**
     * One view to keep clear of the system bars. The set flags choose the sides that take their
     * inset; haveCutout adds the display cutout, landscape leaves the top (the status bar is hidden
     * in landscape), useTopInset false leaves the top as well, and isSystemBarVisible false takes the
     * bars as hidden so that only the cutout counts.
     */
    abstract class FitCallback(
        val view: View?,
        setLeft: Boolean = true,
        setTop: Boolean = true,
        setRight: Boolean = true,
        setBottom: Boolean = true,
        private val haveCutout: Boolean = true,
        private val landscape: Boolean = false,
        private val useTopInset: Boolean = true,
        private val isSystemBarVisible: Boolean = true
    ) {
        /**
         * The side switches start from the constructor flags and can be changed later. New values
         * take effect on the next dispatch.
         */
        private var fitLeft = setLeft
        private var fitTop = setTop
        private var fitRight = setRight
        private var fitBottom = setBottom

        /**
         * The padding at construction is the base that insets are added to, so repeated dispatches
         * replace the inset instead of adding it again. A null view counts as zero padding.
         */
        private val paddingLeft = view?.paddingLeft ?: 0
        private val paddingTop = view?.paddingTop ?: 0
        private val paddingRight = view?.paddingRight ?: 0
        private val paddingBottom = view?.paddingBottom ?: 0

        fun setSetLeft(setLeft: Boolean) {
            fitLeft = setLeft
        }

        fun setSetTop(setTop: Boolean) {
            fitTop = setTop
        }

        fun setSetRight(setRight: Boolean) {
            fitRight = setRight
        }

        fun setSetBottom(setBottom: Boolean) {
            fitBottom = setBottom
        }

        internal fun dispatch(windowInsets: WindowInsetsCompat) {
            var bars = if (isSystemBarVisible) {
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            } else {
                Insets.NONE
            }
            if (haveCutout) {
                // The larger value of each side is kept. A top bar of 24 and a cutout of 80 give
                // 80, not 104.
                bars = Insets.max(bars, windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout()))
            }
            // For example, bars (0, 80, 0, 48) with landscape true and all sides set reach
            // callback as (0, 0, 0, 48).
            callback(
                if (fitLeft) bars.left else 0,
                if (fitTop && useTopInset && !landscape) bars.top else 0,
                if (fitRight) bars.right else 0,
                if (fitBottom) bars.bottom else 0
            )
        }

        /**
         * Gets the insets of the chosen sides (0 for the others); by default they are added to the
         * view's own padding.
         */
        open fun callback(left: Int, top: Int, right: Int, bottom: Int) {
            view?.setPadding(
                paddingLeft + left,
                paddingTop + top,
                paddingRight + right,
                paddingBottom + bottom
            )
        }
    }

    object Helper {

        /**
         * One instance per activity. Weak keys let an activity that is gone be collected even if
         * removeAll was never called.
         */
        internal val utils = WeakHashMap<Activity, ViewFitUtil>()

        internal fun findActivity(context: Context?): Activity? {
            var ctx = context
            // Unwraps contexts until an Activity appears. A null context, or one that wraps no
            // activity, gives null.
            while (ctx is ContextWrapper) {
                if (ctx is Activity) {
                    return ctx
                }
                ctx = ctx.baseContext
            }
            return null
        }

        /** Registers callback with the ViewFitUtil of activity's window. */
        fun addCallback(activity: Activity?, callback: FitCallback?) {
            if (activity == null || callback == null) return
            // Does nothing if init was never called with this activity's window.
            utils[activity]?.addCallback(callback)
        }

        fun removeCallback(activity: Activity?, callback: FitCallback?) {
            if (activity == null || callback == null) return
            utils[activity]?.removeCallback(callback)
        }

        /** Sets the height of a holder view that stands in for a system bar. */
        fun fitHolderHeight(view: View?, height: Int) {
            val params = view?.layoutParams ?: return
            // The layout params are written only on a change, because reassigning them requests a
            // new layout.
            if (params.height != height) {
                params.height = height
                view.layoutParams = params
            }
        }
    }
}
