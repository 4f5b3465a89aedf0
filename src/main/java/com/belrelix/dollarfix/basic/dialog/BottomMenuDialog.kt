/*
 * Shows a bottom sheet of grouped menu entries, where each Menu is one row of an outer vertical
 * list and its SonMenu items fill a nested vertical list separated by thin dividers. Entries come
 * from the constructor or the chained addMenu calls. They are handed to the adapter once in
 * onCreate, so they must be added before the popup is created. addInnerContent registers a
 * layout-fit callback on the popup's content view, and onDestroy removes that same callback.
 * Tapping an entry passes its tag and this dialog to the listener, which decides whether to
 * dismiss.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene

/**
 * A dividerColor of -1 selects the default divider color resource.
 */
class BottomMenuDialog(
    context: Context,
    menus: MutableList<Menu>? = null,
    private var dividerColor: Int = -1,
    private var onMenuListener: OnMenuListener? = null
) : BottomPopupView(context) {

    /**
     * Wraps all given items into one new group and always appends it, even when identical items
     * were added before.
     */
    fun addMenu(vararg sonMenu: SonMenu) : BottomMenuDialog {
        val list = mutableListOf<SonMenu>()
        sonMenu.forEach {
            list.add(it)
        }
        menus.add(Menu(list))
        return this
    }

    /**
     * Skips a group already in the list by equals, so adding the same Menu twice shows it once.
     */
    fun addMenu(menu: Menu) : BottomMenuDialog {
        if (!menus.contains(menu)) {
            menus.add(menu)
        }
        return this
    }

    fun setDividerColor(dividerColor: Int): BottomMenuDialog {
        this.dividerColor = dividerColor
        return this
    }

    fun setOnMenuListener(onMenuListener: OnMenuListener?): BottomMenuDialog {
        this.onMenuListener = onMenuListener
        return this
    }

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, and init writes into this list.
     */
    private val menus: MutableList<Menu> = mutableListOf<Menu>()

    init {
        // Here menus is the nullable constructor parameter, which shadows the property, so a null
        // argument just leaves the list empty.
        if (menus != null) {
            this.menus.addAll(menus)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_menu_dialog
    }

    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback that addInnerContent registered on the same activity.
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    /**
     * The callback is bound to the popup container's first child and ignores the top inset, so
     * only the bottom fitting applies to the sheet.
     */
    override fun addInnerContent() {
        super.addInnerContent()
        // 适布局回调
        fitCallback = object : ViewFitUtil.FitCallback(
            bottomPopupContainer.getChildAt(0),
            useTopInset = false
        ) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }



    override fun onCreate() {
        super.onCreate()
        val recycler: RecyclerView = findViewById(R.id.rv)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recycler.layoutManager = layoutManager
        val menuAdapter = MenuAdapter(R.layout.item_menu)
        // No notify call follows later additions, so menus added after this point are not
        // announced to the adapter.
        menuAdapter.setNewInstance(menus)
        recycler.adapter = menuAdapter
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }

    inner class MenuAdapter(layoutResId: Int ) : BaseQuickAdapter<Menu, BaseViewHolder>(layoutResId){
        override fun convert(
            holder: BaseViewHolder,
            bean: Menu
        ) {
            val recycler = holder.getView<RecyclerView>(R.id.rvSon)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
            val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            // Opaque white packs to -1 as an ARGB int, so passing Color.WHITE also picks the
            // default resource color.
            divider.setDrawable(ColorDrawable(if (dividerColor == -1) context.getColor(com.evtavo.baseres.R.color.color_e1e3e6) else dividerColor))
            divider.setHeight(context.resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_0x5))
            // The divider is added only once, so a recycled row does not gain another on rebind.
            if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(divider)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recycler.layoutManager = layoutManager
            // Each bind builds a fresh child adapter, so a recycled row shows only the group it is
            // bound to now.
            val menuAdapter = SonMenuAdapter(R.layout.item_menu_son)
            menuAdapter.setList(bean.sonMenus)
            recycler.adapter = menuAdapter
        }
    }

    inner class SonMenuAdapter(layoutResId: Int ) : BaseQuickAdapter<SonMenu, BaseViewHolder>(layoutResId){
        override fun convert(holder: BaseViewHolder, sonMenu: SonMenu) {
            val menuName = holder.getView<TextView>(R.id.menuName)
            val menuIcon = holder.getView<ImageView>(R.id.menuIcon)
            val vTop = holder.getView<View>(R.id.v_top)
            // Reset on every bind so a recycled row does not keep the top spacer from a previous
            // item; it is shown again only when txtColorResId is set.
            vTop.visibility = View.GONE
            // The text resource wins over txt; with neither set the label is empty.
            val txt = if (sonMenu.txtResId != -1) context.getText(sonMenu.txtResId) else sonMenu.txt ?: ""
            menuName.text = txt
            // Precedence is color resource, then raw color, then black, with -1 meaning unset for
            // both fields.
            val txtColor = if (sonMenu.txtColorResId != -1) context.getColor(sonMenu.txtColorResId) else if (sonMenu.txtColor != -1) sonMenu.txtColor else Color.BLACK
            menuName.setTextColor(txtColor)
            // Resource sizes are pixels and applied as px, while txtSize is passed as set and read
            // as sp; -1 leaves the layout size alone.
            val txtSize =  if (sonMenu.txtSizeResId != -1) context.resources.getDimensionPixelSize(sonMenu.txtSizeResId) else if (sonMenu.txtSize != -1f) sonMenu.txtSize else -1
            if (txtSize != -1) menuName.setTextSize(if (sonMenu.txtSizeResId != -1) TypedValue.COMPLEX_UNIT_PX else TypedValue.COMPLEX_UNIT_SP, txtSize.toFloat())
            // The icon shows only when a resource id is given; otherwise it is removed from
            // layout.
            if (sonMenu.iconResId != -1) {
                menuIcon.visibility = View.VISIBLE
                menuIcon.setImageResource(sonMenu.iconResId)
            }else menuIcon.visibility = View.GONE
            if (sonMenu.txtColorResId != -1){
                vTop.visibility = View.VISIBLE
            }
            // The dialog does not dismiss itself here; the listener receives the dialog to close
            // it.
            holder.itemView.setOnClickListener {
                onMenuListener?.onClick(sonMenu.tag,this@BottomMenuDialog)
            }
        }
    }
}
