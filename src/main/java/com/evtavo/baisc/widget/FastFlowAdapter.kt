/*
 * Works only through FastFlowLayout.setAdapter. That call records the layout here, reads itemCount
 * and calls createItemView for each position; when shrinking is enabled it also calls
 * createExpandView and bindExpandView. Nothing is recycled: a change to data shows only after
 * notifyDataSetChanged, which inflates every view again.
 */
package com.evtavo.baisc.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Items of a [FastFlowLayout]: each item is inflated from [layoutId] and filled by [onBind]; a tap
 * calls [onItemClick]. With an [expandLayoutId], the layout adds a view after the items that
 * switches between the shrunk and expanded rows; [onExpandBind] styles it for the state, and
 * returning true keeps the layout from switching.
 */
class FastFlowAdapter<T>(
    @LayoutRes val layoutId: Int,
    var data: List<T>?,
    private val onBind: (View, T, Int) -> Unit,
    private val onItemClick: ((View, T, Int) -> Unit)?,
    @LayoutRes val expandLayoutId: Int,
    private val onExpandBind: ((View, Boolean) -> Boolean)?
) {

    constructor(@LayoutRes layoutId: Int, data: List<T>?, onBind: (View, T, Int) -> Unit) :
            this(layoutId, data, onBind, null, 0, null)

    constructor(
        @LayoutRes layoutId: Int,
        data: List<T>?,
        onBind: (View, T, Int) -> Unit,
        onItemClick: ((View, T, Int) -> Unit)?
    ) : this(layoutId, data, onBind, onItemClick, 0, null)

    /** The layout this adapter was last set on; [notifyDataSetChanged] rebuilds its views. */
    var flowLayout: FastFlowLayout? = null

    /** Rebuilds the items (and expand view) of the layout this adapter is set on from [data]. */
    fun notifyDataSetChanged() {
        // Assigning the property calls FastFlowLayout.setAdapter, which removes and rebuilds all
        // views; before any layout is set this does nothing.
        flowLayout?.adapter = this
    }

    val itemCount: Int
        get() = data?.size ?: 0

    fun createItemView(parent: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val item = data!![position]
        onBind(view, item, position)
        // The listener captures this item and position, so it keeps reporting them until the views
        // are rebuilt.
        onItemClick?.let { click ->
            view.setOnClickListener { click(it, item, position) }
        }
        return view
    }

    /**
     * 0, as passed by the shorter constructors, means no expand view.
     */
    fun hasExpandView(): Boolean = expandLayoutId != 0

    fun createExpandView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(expandLayoutId, parent, false)

    /** Styles the expand view for the state; true means the switch is handled by the caller. */
    fun bindExpandView(view: View, expanded: Boolean): Boolean =
        onExpandBind?.invoke(view, expanded) ?: false
}
