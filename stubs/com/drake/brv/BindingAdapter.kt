// Replaces BRV (com.drake.brv, liangjingkanji/BRV 1.5.x) for this build: the multi-type RecyclerView adapter
// (types by model class, data binding of the model, click listeners, headers, expandable groups, diffing).
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand
import com.drake.brv.listener.ItemDifferCallback

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The data binding variable id that receives each model; 0 sets none. */
    var modelId: Int = 0

    @JvmName("setModelIdOf")
    fun setModelId(id: Int) {
        modelId = id
    }

    /** Whether expanding and collapsing animate the rows (insert/remove) or just redraw the list. */
    var expandAnimationEnabled = true

    @JvmName("setExpandAnimationEnabledOf")
    fun setExpandAnimationEnabled(enabled: Boolean) {
        expandAnimationEnabled = enabled
    }

    /** Compares old and new models for [setDifferModels]. */
    var itemDifferCallback: ItemDifferCallback = ItemDifferCallback.DEFAULT

    /** Model class to its layout (the layout id is the view type). */
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** The block, run on the model, gives the layout of that model. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit): BindingAdapter {
        onBind = block
        return this
    }

    /** Runs [block] when one of the views [id] in an item is clicked; the block gets the view id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit): BindingAdapter {
        for (i in id) clickListeners[i] = block
        return this
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit): BindingAdapter {
        for (i in id) longClickListeners[i] = block
        return this
    }

    // ---------------------------------------------------------------- models

    private val headers = mutableListOf<Any?>()

    val headerCount: Int get() = headers.size

    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        if (index == -1) {
            headers.add(model)
            if (animation) notifyItemInserted(headers.size - 1) else notifyDataSetChanged()
        } else if (index <= headers.size) {
            headers.add(index, model)
            if (animation) notifyItemInserted(index) else notifyDataSetChanged()
        }
    }

    private var modelList: List<Any?>? = null

    /** The models after the headers; expanded [ItemExpand] models are followed by their sublists. */
    var models: List<Any?>?
        get() = modelList
        set(value) {
            modelList = toFlat(value)
            notifyDataSetChanged()
        }

    @JvmName("setModelsOf")
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** The models as a list that expand and collapse change (an empty one is set when there are none). */
    @Suppress("UNCHECKED_CAST")
    private val mutable: ArrayList<Any?>
        get() {
            val list = modelList
            if (list is ArrayList<*>) return list as ArrayList<Any?>
            val copy = ArrayList<Any?>(list ?: emptyList())
            modelList = copy
            return copy
        }

    val modelCount: Int get() = models?.size ?: 0

    /** Sets new models and updates only the rows that [itemDifferCallback] finds changed. */
    fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) {
        if (newModels != null && newModels === modelList) {
            // The same list, changed in place: there is no old state left to compare with.
            models = newModels
            commitCallback?.run()
            return
        }
        val oldModels = models ?: emptyList()
        val newList = toFlat(newModels)
        val target = newList ?: emptyList()
        val callback = itemDifferCallback
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldModels.size
            override fun getNewListSize() = target.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = oldModels[oldItemPosition]
                val n = target[newItemPosition]
                return if (o == null || n == null) o == n else callback.areItemsTheSame(o, n)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = oldModels[oldItemPosition]
                val n = target[newItemPosition]
                return if (o == null || n == null) o == n else callback.areContentsTheSame(o, n)
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val o = oldModels[oldItemPosition] ?: return null
                val n = target[newItemPosition] ?: return null
                return callback.getChangePayload(o, n)
            }
        }, detectMoves)
        // The list is swapped without a full refresh: the diff tells the rows that changed.
        modelList = newList
        result.dispatchUpdatesTo(object : androidx.recyclerview.widget.ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(headerCount + position, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(headerCount + position, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) =
                notifyItemMoved(headerCount + fromPosition, headerCount + toPosition)

            override fun onChanged(position: Int, count: Int, payload: Any?) =
                notifyItemRangeChanged(headerCount + position, count, payload)
        })
        commitCallback?.run()
    }

    /** An ArrayList is kept (and flattened in place), so callers that change it and notify see their changes. */
    @Suppress("UNCHECKED_CAST")
    private fun toFlat(list: List<Any?>?): List<Any?>? = when (list) {
        null -> null
        is ArrayList<*> -> flat(list as ArrayList<Any?>)
        else -> flat(ArrayList(list))
    }

    /** Puts each expanded group's sublist right after it (nested groups too), unless it is there already. */
    private fun flat(list: ArrayList<Any?>): ArrayList<Any?> {
        var i = 0
        while (i < list.size) {
            val item = list[i]
            if (item is ItemExpand && item.itemExpand) {
                val sub = item.itemSublist
                if (!sub.isNullOrEmpty() && list.getOrNull(i + 1) !== sub[0]) list.addAll(i + 1, sub)
            }
            i++
        }
        return list
    }

    /** The model at an adapter position (headers first, then models). */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        return if (position < headerCount) headers[position] as M
        else models!![position - headerCount] as M
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? {
        return if (position in 0 until headerCount) headers[position] as? M
        else models?.getOrNull(position - headerCount) as? M
    }

    // ---------------------------------------------------------------- checking

    /** The models keep their own check state: the row at [position] is drawn again from it. */
    fun setChecked(position: Int, @Suppress("UNUSED_PARAMETER") checked: Boolean) {
        // The checked argument is ignored, and this stub keeps no checked positions and runs no
        // onChecked callback; BRV's setChecked records the position's checked state and calls the
        // onChecked block.
        if (position in 0 until itemCount) notifyItemChanged(position)
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    override fun getItemCount(): Int = headerCount + modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModelOrNull<Any>(position) ?: return 0
        val block = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No layout for ${model.javaClass.name}: call addType<${model.javaClass.simpleName}>()")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            val view = itemView.findViewById<View>(id) ?: continue
            view.setOnClickListener { holder.block(id) }
        }
        for ((id, block) in longClickListeners) {
            val view = itemView.findViewById<View>(id) ?: continue
            view.setOnLongClickListener {
                holder.block(id)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        /** The adapter this holder belongs to. */
        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The data binding of the item, when its layout is a data binding layout. */
        var viewBinding: ViewBinding? = try {
            DataBindingUtil.bind<ViewDataBinding>(itemView)
        } catch (e: Throwable) {
            null
        }

        internal var _data: Any? = null

        /** The position among the models (headers not counted). */
        val modelPosition: Int get() = layoutPosition - headerCount

        /** The bound model, untyped. */
        val model: Any? @JvmName("getModelAny") get() = _data

        /**
         * Only the data binding variable and the adapter's onBind block are applied here; BRV also
         * calls onBind on models that implement its ItemBind interface.
         */
        internal fun bind(model: Any?) {
            _data = model
            val binding = viewBinding
            if (binding is ViewDataBinding && modelId != 0) {
                binding.setVariable(modelId, model)
                binding.executePendingBindings()
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** The item's binding; a view binding class not yet made is bound by its static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val current = viewBinding
            if (current is B) return current
            val bound = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = bound
            return bound
        }

        /** Model position of the nearest [ItemExpand] above this row whose sublist holds this model, or -1. */
        fun findParentPosition(): Int {
            val list = models ?: return -1
            val self = _data
            for (i in modelPosition - 1 downTo 0) {
                val item = list.getOrNull(i)
                if (item is ItemExpand && item.itemSublist?.any { it === self } == true) return i
            }
            return -1
        }

        /** Expands or collapses this row's group; returns the number of rows added or removed. */
        fun expandOrCollapse(): Int {
            val item = _data as? ItemExpand ?: return 0
            return if (item.itemExpand) collapse() else expand()
        }

        private fun expand(): Int {
            val item = _data as? ItemExpand ?: return 0
            if (item.itemExpand) return 0
            item.itemExpand = true
            val sub = item.itemSublist
            if (sub.isNullOrEmpty()) {
                notifyItemChanged(layoutPosition)
                return 0
            }
            val added = flat(ArrayList(sub))
            val at = modelPosition + 1
            mutable.addAll(at, added)
            if (expandAnimationEnabled) {
                notifyItemChanged(layoutPosition)
                notifyItemRangeInserted(headerCount + at, added.size)
            } else {
                notifyDataSetChanged()
            }
            return added.size
        }

        private fun collapse(): Int {
            val item = _data as? ItemExpand ?: return 0
            if (!item.itemExpand) return 0
            item.itemExpand = false
            val sub = item.itemSublist
            if (sub.isNullOrEmpty()) {
                notifyItemChanged(layoutPosition)
                return 0
            }
            val count = flat(ArrayList(sub)).size
            val at = modelPosition + 1
            val list = mutable
            repeat(count) { if (at < list.size) list.removeAt(at) }
            if (expandAnimationEnabled) {
                notifyItemChanged(layoutPosition)
                notifyItemRangeRemoved(headerCount + at, count)
            } else {
                notifyDataSetChanged()
            }
            return count
        }
    }

}
