/*
 * Hosting screen that builds a toolbar with bottom bar around a content frame, then places one
 * child scene in it, either given through setChildScene or resolved by router path from the "page"
 * argument. Toolbar back clicks go first to the registered ContainerBackListeners in order; if
 * none consumes them, the container pops itself off the navigation stack. setChildScene must be
 * called before onActivityCreated to take effect, and containerToolbar is only usable once
 * onViewCreated has built the toolbar.
 */
package com.evtavo.diagnosebase.ui.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ui.template.AppCompatScene
import com.evtavo.toolbar.ThinkToolbar
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.ITitleBarResultCallBack
import com.evtavo.toolbar.bar.IToolbarContainer
import com.evtavo.tt.diagnosebases.R
import com.xiaojinzi.component.impl.Router

/**
 * @name ContainerScene
 */
class ContainerScene : AppCompatScene(),
    ITitleBarResultCallBack,
    IToolbarContainer {

    /**
     * Assigned only in onViewCreated; reading containerToolbar earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: ITitleBarInterface

    override val containerToolbar: ITitleBarInterface
        get() = toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so views created afterwards use it.
        setTheme(R.style.diagnose_theme)
        super.onCreate(savedInstanceState)
    }

    /**
     * 在外部设置子界面的场景
     */
    private var childScene: Scene? = null

    fun setChildScene(scene: Scene) {
        this.childScene = scene
    }

    override fun onCreateContentView(
        p0: LayoutInflater,
        p1: ViewGroup,
        p2: Bundle?
    ): View {
        // Inflated through the activity's inflater with no parent; the supplied inflater and
        // container are not used.
        return LayoutInflater.from(requireActivity())
            .inflate(R.layout.diag_fragment_container, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The template's own toolbar is hidden because the ThinkToolbar built below supplies the
        // bar.
        setSwipeEnabled(true)
        setToolbarVisible(false)

        // Both checks are constant true here, so the toolbar is always built and toolbar always
        // initialised.
        if (isShowToolbar() || isShowBottomBar()) {
            val contentContainer = view.findViewById<FrameLayout>(R.id.scene_content)
                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout")
            toolbar = ThinkToolbar.withContext(requireActivity()).insertTo(contentContainer)
                .isShowBottomBar(isShowBottomBar()).isShowToolBar(isShowToolbar())
                .listener(this).build()
            //设置标题
            val title = arguments?.getString("title", "") ?: ""
            // A missing arguments bundle or "title" key gives an empty title.
            toolbar.setTitle(title)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A scene passed to setChildScene wins over the "page" argument and is tagged with its
        // class name.
        if (childScene != null) {
            add(
                R.id.fl_container,
                childScene!!,
                childScene!!::class.java.name
            )
        } else {

            val arguments = arguments

            // Without arguments there is nothing to resolve, so the container stays empty and is
            // not popped.
            arguments ?: return

            try {
                val page = arguments.getString("page", "")
                var scene: Scene? = null
                try {
                    // A route whose target class cannot be loaded is caught here and treated like
                    // an unknown page, leaving scene null.
                    scene = Router.with(page).navigateScene()
                } catch (e: NoClassDefFoundError) {
                    e.printStackTrace()
                }
                childScene = scene

                if (childScene != null) {
                    // The nested "arguments" bundle is handed to the child as is; if absent the
                    // child keeps its own arguments.
                    val sceneArguments = arguments.getBundle("arguments");
                    if (sceneArguments != null) {
                        childScene!!.arguments = sceneArguments
                    }
                    add(R.id.fl_container, childScene!!, page)
                } else {
                    // No scene for the page would leave the container empty, so it removes itself.
                    requireNavigationScene().pop()
                }
            } catch (e: Exception) {
                // Any other exception during lookup or add is only printed, which can leave an
                // empty container on screen.
                e.printStackTrace()
            }
        }
    }

    private fun isShowBottomBar() = true

    private fun isShowToolbar() = true

    private fun onToolbarBack() {
        // The list is the global one, so listeners from every bound child scene are consulted, not
        // only this container's.
        val listeners = ContainerBackManager.getAllBackListener()

        if (listeners.isNotEmpty()) {
            var isConsume = false
            for (listener in listeners) {
                // The first listener returning true stops the loop: with listeners A then B, if A
                // returns true, B is never asked and nothing is popped.
                if (listener.onKeyBack()) {
                    isConsume = true
                    break
                }
            }

            if (!isConsume) {
                requireNavigationScene().pop()
            }
        } else {
            requireNavigationScene().pop()
        }
    }

    private fun onToolBarSearch() {

    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        when {
            // A back icon or a button tagged 1000 both count as back; search goes to an empty
            // handler and other buttons are ignored.
            res == R.drawable.toolbar_right_back_normal || btn.tag == 1000 -> onToolbarBack()
            res == R.drawable.toolbar_right_search_normal -> onToolBarSearch()
        }
    }

    override fun onItemClick(title: String, index: Int) {

    }

    override fun onTouch(title: String?, cmd: String?, event: Int) {

    }

    override fun onDiagItemClick(title: String?, cmd: String?) {

    }

}
