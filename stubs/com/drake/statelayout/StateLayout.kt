// Replaces com.drake.statelayout (StateLayout, com.github.liangjingkanji:StateLayout) for this build.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Shows its content (the children from the layout) or, in its place, a loading, empty or error
 * layout. The onLoading/onEmpty/onError blocks run each time that state is shown, with the state's
 * view (this layout when the state has no layout) and the tag given to show*.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private enum class State { CONTENT, LOADING, EMPTY, ERROR }

    private val stateViews = mutableMapOf<State, View>()
    private var onLoading: (View.(Any?) -> Unit)? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null

    @LayoutRes
    @set:JvmName("assignEmptyLayout")
    var emptyLayout: Int = View.NO_ID
        set(value) {
            field = value
            stateViews.remove(State.EMPTY)?.let { removeView(it) }
        }

    @LayoutRes
    @set:JvmName("assignErrorLayout")
    var errorLayout: Int = View.NO_ID
        set(value) {
            field = value
            stateViews.remove(State.ERROR)?.let { removeView(it) }
        }

    @LayoutRes
    @set:JvmName("assignLoadingLayout")
    var loadingLayout: Int = View.NO_ID
        set(value) {
            field = value
            stateViews.remove(State.LOADING)?.let { removeView(it) }
        }

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun setErrorLayout(@LayoutRes layout: Int) {
        errorLayout = layout
    }

    fun onLoading(block: View.(tag: Any?) -> Unit): StateLayout {
        onLoading = block
        return this
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    fun onError(block: View.(tag: Any?) -> Unit): StateLayout {
        onError = block
        return this
    }

    /**
     * This only shows the loading layout and runs onLoading; in the StateLayout library,
     * showLoading by default also runs the onRefresh block, which this stub does not have.
     */
    fun showLoading(tag: Any? = null) = show(State.LOADING, tag)

    fun showEmpty(tag: Any? = null) = show(State.EMPTY, tag)

    fun showError(tag: Any? = null) = show(State.ERROR, tag)

    fun showContent(tag: Any? = null) = show(State.CONTENT, tag)

    private fun layoutOf(state: State): Int = when (state) {
        State.LOADING -> loadingLayout.takeIf { it != View.NO_ID } ?: StateConfig.loadingLayout
        State.EMPTY -> emptyLayout.takeIf { it != View.NO_ID } ?: StateConfig.emptyLayout
        State.ERROR -> errorLayout.takeIf { it != View.NO_ID } ?: StateConfig.errorLayout
        State.CONTENT -> View.NO_ID
    }

    private fun show(state: State, tag: Any?) {
        val layout = layoutOf(state)
        val stateView = if (layout == View.NO_ID) null else stateViews.getOrPut(state) {
            LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
        }
        val shown = stateViews.values.toSet()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when {
                child === stateView -> View.VISIBLE
                child in shown -> View.GONE
                // Content stays visible while a state has no layout to show instead.
                else -> if (state == State.CONTENT || stateView == null) View.VISIBLE else View.GONE
            }
        }
        val target = stateView ?: this
        // Only the blocks set on this layout run; the library falls back to global blocks in
        // StateConfig and also has an onContent block, but here showContent runs nothing.
        when (state) {
            State.LOADING -> onLoading?.invoke(target, tag)
            State.EMPTY -> onEmpty?.invoke(target, tag)
            State.ERROR -> onError?.invoke(target, tag)
            State.CONTENT -> {}
        }
    }
}
