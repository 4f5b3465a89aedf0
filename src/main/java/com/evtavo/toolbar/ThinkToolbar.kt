/*
 * Builds a title bar and an optional bottom bar and, when given a container, wraps the container's
 * first child in a RelativeLayout placed between them. Callers chain setters on ToolbarBuild and
 * finish with build(). That call applies the theme to the context, creates a BottomBarFunction,
 * attaches the click listener and rearranges the views. Without a container, build() only returns
 * the configured bar interface for the caller to place.
 */
package com.evtavo.toolbar

import android.content.Context
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.evtavo.toolbar.bar.BottomBarFunction
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.ITitleBarResultCallBack

object ThinkToolbar {

    /**
     * 初始化工具栏
     *
     * @param context
     * @return ToolbarBuild
     */
    fun withContext(context: Context): ToolbarBuild {
        return ToolbarBuild(context)
    }

    class ToolbarBuild(val context: Context) {

        // 是否展示底部栏
        private var isShowBottomBar = true

        // 是否展示顶部栏
        private var isShowToolBar = true

        // 插入唯一入口
        private var contentView: FrameLayout? = null

        /**
         * Assigned only in build(); reading it earlier throws.
         */
        private lateinit var toolbar: ITitleBarInterface

        // 主题
        private var mTheme = 0

        // 点击监听
        private var mTitleBarInterface: ITitleBarResultCallBack? = null

        /**
         * Only the container's first child survives build(); every other child is removed.
         */
        fun insertTo(contentView: FrameLayout): ToolbarBuild {
            this.contentView = contentView
            return this
        }

        fun isShowBottomBar(isShow: Boolean): ToolbarBuild {
            this.isShowBottomBar = isShow
            return this
        }

        fun isShowToolBar(isShow: Boolean): ToolbarBuild {
            this.isShowToolBar = isShow
            return this
        }

        fun setTheme(theme: Int): ToolbarBuild {
            this.mTheme = theme
            return this
        }

        fun listener(listener: ITitleBarResultCallBack): ToolbarBuild {
            this.mTitleBarInterface = listener
            return this
        }

        fun build(): ITitleBarInterface {
            // The theme is applied to the context before BottomBarFunction is constructed from it.
            context.setTheme(mTheme)
            toolbar = BottomBarFunction(context)
                .withTheme(mTheme)
            if (mTitleBarInterface != null) {
                toolbar.setBarClickListener(mTitleBarInterface!!)
            }

            // 内容是否为空
            if (contentView == null) {
                return toolbar
            }

            val rl = RelativeLayout(contentView!!.context)
            // Precondition: the container holds at least one child, since its id is set below.
            val contentChild = contentView!!.getChildAt(0)

            // Detaching first is required because a view can have only one parent before it is
            // re-added to rl.
            contentView!!.removeAllViews()

            // Fresh ids are needed because the RelativeLayout rules below refer to siblings by id.
            contentChild.id = ViewCompat.generateViewId()
            val toolBar = toolbar.getToolBar()
            toolBar?.id = ViewCompat.generateViewId()
            // Tapping the title bar hides the soft keyboard for the container.
            toolBar?.setOnClickListener { KeyboardUtils.hideSoftInput(contentView!!) }

            val bottomToolBar = toolbar.getBottomToolBar()
            bottomToolBar?.id = ViewCompat.generateViewId()

            val contentParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // Without a bottom bar, the content reaches the parent's bottom.
            if (bottomToolBar != null) {
                contentParams.addRule(RelativeLayout.ABOVE, bottomToolBar.id)
            }
            // The title bar must exist here; this rule is set even when isShowToolBar is false.
            contentParams.addRule(RelativeLayout.BELOW, toolBar!!.id)

            val toolParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            val bottomParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            // Content is added first, so the bars added after it draw on top of it where they
            // overlap.
            rl.addView(contentChild, contentParams)
            if (isShowToolBar) rl.addView(toolBar, toolParams)
            if (bottomToolBar != null && isShowBottomBar) {
                rl.addView(bottomToolBar, bottomParams)
            }
            contentView!!.addView(rl)

            return toolbar
        }

    }

}
