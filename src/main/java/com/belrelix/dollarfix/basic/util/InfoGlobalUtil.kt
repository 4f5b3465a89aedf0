/*
 * Wraps a content view holding a fixed set of child views under one root, keeps them in a map by
 * resource id, and offers chained setters that fill or style them. A setter called with fromUser
 * true shows a hidden view and records its id, while fromUser false leaves hidden views alone and
 * skips them. The usual order is reset to hide every child and clear the record, then the setters
 * for the views wanted, then build. Build applies margins, padding, icon size and the tv4
 * background chosen by the stored styles, and spaces the recorded views from top to bottom.
 */
package com.belrelix.dollarfix.basic.util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belrelix.dollarfix.basic.dialog.InfoGlobalBottomDialog
import com.belrelix.dollarfix.basic.dialog.InfoGlobalCenterDialog
import com.belrelix.dollarfix.basic.util.spannabletext.ITextListener
import com.belrelix.dollarfix.basic.util.spannabletext.SpannableText
import com.evtavo.baseres.R

class InfoGlobalUtil(private val context: Context, contentView: View) {

    /**
     * Each factory hands the context and the receiver-style callback straight to the dialog
     * constructor and returns the new dialog.
     */
    object Builder {
        /**
         * @param callback used to set global view style
         */
        fun buildCenterDialog(
            context: Context,
            callback: (InfoGlobalUtil.() -> Unit),
        ): InfoGlobalCenterDialog {
            return InfoGlobalCenterDialog(context, callback)
        }

        /**
         * @param callback used to set global view style
         */
        fun buildBottomDialog(
            context: Context,
            callback: (InfoGlobalUtil.() -> Unit),
        ): InfoGlobalBottomDialog {
            return InfoGlobalBottomDialog(context, callback)
        }
    }

    /**
     * Resource ids that the init block looks up under the root; build uses them to name the views
     * it spaces and pads.
     */
    object Ids {
        val root = R.id.info_global

        val tv1Id = R.id.tv1
        val tv2Id = R.id.tv2
        val tv3Id = R.id.tv3
        val tv4Id = R.id.tv4
        val tv5Id = R.id.tv5
        val closeId = R.id.close
        val iconId = R.id.icon
        val actionId = R.id.action
        val actionBottomId = R.id.action_bottom
    }

    private val rootView: View
    /**
     * Maps each looked-up id, the root included, to its view; reset walks it to hide every child,
     * and getView reads from it.
     */
    private val container = mutableMapOf<Int, View>()

    private val tv1: TextView
    private val tv2: TextView
    private val tv3: TextView
    private val tv4: TextView
    private val tv5: TextView
    private val close: ImageView
    private val icon: ImageView
    private val action: TextView
    private val actionBottom: TextView

    /**
     * Ids revealed by setters since the last reset; build spaces exactly these, in its own fixed
     * order rather than the order they were added.
     */
    private val targetViews = mutableListOf<Int>()

    /**
     * Starts as WScene, so build applies the WScene margins and dark background unless
     * setObjectStyle picks another style first.
     */
    private var objectStyle:ObjectStyle? = ObjectStyle.WScene

    /**
     * Stays null until an icon setter reaches the icon view, so build resizes the icon only when
     * one was set.
     */
    private var iconStyle:ICONStyle? = null

    private var tv4Style:TV4Style? = null
    /**
     * Every lookup uses rootView, so the content view must contain the root id and every child id
     * under it.
     */
    init {
        rootView = contentView.findViewById(Ids.root)
        container[Ids.root] = rootView

        tv1 = rootView.findViewById(Ids.tv1Id)
        container[Ids.tv1Id] = tv1

        tv2 = rootView.findViewById(Ids.tv2Id)
        container[Ids.tv2Id] = tv2

        tv3 = rootView.findViewById(Ids.tv3Id)
        container[Ids.tv3Id] = tv3

        tv4 = rootView.findViewById(Ids.tv4Id)
        container[Ids.tv4Id] = tv4

        tv5 = rootView.findViewById(Ids.tv5Id)
        container[Ids.tv5Id] = tv5

        close = rootView.findViewById(Ids.closeId)
        container[Ids.closeId] = close

        icon = rootView.findViewById(Ids.iconId)
        container[Ids.iconId] = icon

        action = rootView.findViewById(Ids.actionId)
        container[Ids.actionId] = action

        actionBottom = rootView.findViewById(Ids.actionBottomId)
        container[Ids.actionBottomId] = actionBottom
    }

    /**
     * With fromUser true, a view that is not visible is made VISIBLE and its id recorded; a view
     * that is already visible is returned but not recorded. With fromUser false, only a visible
     * view is returned, so build never reveals a view the caller left hidden.
     */
    private fun getView(id: Int, fromUser: Boolean): View? {
        var view = container[id]
        // The root is returned whatever its visibility and is never recorded, so it never takes
        // part in build's spacing.
        if (id == Ids.root) return view
        if (fromUser) {
            if (view != null && view.visibility != View.VISIBLE) {
                setVisible(view,true)
                // The id is added only when the view was hidden, so it is recorded at most once
                // until something hides the view again.
                targetViews.add(id)
            }
        } else {
            view = if (view?.visibility != View.VISIBLE) null else view
        }
        return view
    }

    private fun setVisible(view:View,isShow:Boolean){
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    /**
     * The chosen iconStyle is only stored here; the matching size is applied later, in build.
     */
    fun setIconImageRes(resId: Int,iconStyle:ICONStyle = ICONStyle.W140h140, fromUser: Boolean = true) =
        apply {
            getView(Ids.iconId, fromUser)?.let {
                this.iconStyle = iconStyle
                if (it is ImageView) {
                    it.setImageResource(resId)
                }
            }
        }

    /**
     * The callback gets the icon's ImageView so the caller can load the image by other means; the
     * size is still applied in build.
     */
    fun setIconImage(callback: ((ImageView) -> Unit) ,iconStyle: ICONStyle = ICONStyle.W140h140, fromUser: Boolean = true) =
        apply {
            getView(Ids.iconId, fromUser)?.let {
                this.iconStyle = iconStyle
                if (it is ImageView) {
                    callback.invoke(it)
                }
            }
        }

    fun setBackgroundDrawable(id: Int, resId: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            it.setBackgroundResource(resId)
        }
    }

    fun setBackgroundColor(id: Int, color: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            it.setBackgroundColor(color)
        }
    }

    /**
     * Both sizes are dimension resources converted to pixels; a view with null layoutParams is
     * left unchanged.
     */
    fun setWidthHeight(id: Int, widthResId: Int, heightResId: Int, fromUser: Boolean = true) =
        apply {
            getView(id, fromUser)?.let {
                it.layoutParams?.apply {
                    val wpx = context.resources.getDimensionPixelSize(widthResId)
                    val hpx = context.resources.getDimensionPixelSize(heightResId)
                    width = wpx
                    height = hpx
                    // The params are assigned back to the view so that the changed size takes
                    // effect.
                    it.layoutParams = this
                }

            }
        }

    fun setWidth(id: Int, widthResId: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            it.layoutParams?.apply {
                val wpx = context.resources.getDimensionPixelSize(widthResId)
                width = wpx
                it.layoutParams = this
            }
        }
    }

    fun setHeight(id: Int, heightResId: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            it.layoutParams?.apply {
                val hpx = context.resources.getDimensionPixelSize(heightResId)
                height = hpx
                it.layoutParams = this
            }
        }
    }

    fun setPadding(id: Int, resId: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            val resPx = context.resources.getDimensionPixelSize(resId)
            it.setPadding(resPx, resPx, resPx, resPx)
        }
    }

    /**
     * All other sides are set to 0, so any earlier left, top or right padding is lost.
     */
    fun setPaddingBottom(id: Int, resId: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            val resPx = context.resources.getDimensionPixelSize(resId)
            it.setPadding(0, 0, 0, resPx)
        }
    }

    /**
     * Top and bottom padding are set to 0, overwriting what an earlier setPadding put there.
     */
    fun setPaddingHorizontal(id: Int, resId: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            val resPx = context.resources.getDimensionPixelSize(resId)
            it.setPadding(resPx, 0, resPx, 0)
        }
    }

    /**
     * Each id is handled on its own; ids that resolve to no view are skipped.
     */
    fun setPaddingHorizontal(ids:Array<Int>, resId: Int, fromUser: Boolean = true) = apply {
        ids.forEach {
            setPaddingHorizontal(it,resId,fromUser)
        }
    }

    fun setPadding(ids:Array<Int>, resId: Int, fromUser: Boolean = true) = apply {
        ids.forEach {
            setPadding(it,resId,fromUser)
        }
    }

    fun setMarginHorizontal(id: Int, resId: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            it.layoutParams?.apply {
                // This margin setter and the top and bottom ones cast the params to
                // RelativeLayout.LayoutParams, so the view's parent must be a RelativeLayout or
                // the cast throws.
                val resPx = context.resources.getDimensionPixelSize(resId)
                (this as RelativeLayout.LayoutParams).leftMargin = resPx
                rightMargin = resPx
                it.layoutParams = this
            }
        }
    }

    fun setMarginHorizontal(ids:Array<Int>, resId: Int, fromUser: Boolean = true) = apply {
        ids.forEach {
            setMarginHorizontal(it,resId,fromUser)
        }
    }

    fun setTopMargin(id: Int, resId: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            it.layoutParams?.apply {
                val resPx = context.resources.getDimensionPixelSize(resId)
                (this as RelativeLayout.LayoutParams).topMargin = resPx
                it.layoutParams = this
            }
        }
    }

    fun setTopMargin(ids:Array<Int>, resId: Int, fromUser: Boolean = true) = apply {
        ids.forEach {
            setTopMargin(it,resId,fromUser)
        }
    }

    fun setBottomMargin(id: Int, resId: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            it.layoutParams?.apply {
                val resPx = context.resources.getDimensionPixelSize(resId)
                (this as RelativeLayout.LayoutParams).bottomMargin = resPx
                it.layoutParams = this
            }
        }
    }

    fun setBottomMargin(ids:Array<Int>, resId: Int, fromUser: Boolean = true) = apply {
        ids.forEach {
            setBottomMargin(it,resId,fromUser)
        }
    }

    fun setText(id: Int, resId: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            if (it is TextView) {
                it.setText(resId)
            }
        }
    }

    fun setText(id: Int, text: String, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            if (it is TextView) {
                it.text = text
            }
        }
    }

    /**
     * The gravity value uses the same flags that TextView.gravity accepts, such as Gravity.CENTER.
     */
    fun setTextGravity(id: Int, gravity: Int, fromUser: Boolean = true) = apply {
        getView(id, fromUser)?.let {
            if (it is TextView) {
                it.gravity = gravity
            }
        }
    }

    /**
     * @param textContentId  complete text resourceId
     * @param targetIds   target text to click resourceId
     * @param urlIds resourceIds passed with each clickable target; when missing or not matching targetIds, indexes are used
     */
    fun setSpannableText(
        id: Int,
        listener: ITextListener,
        textContentId: Int,
        targetIds: Array<Int>,
        urlIds: Array<Int>? = null,
        fromUser: Boolean = true,
    ) = apply {
        // All strings are read through context.getString, so every id passed must be a string
        // resource.
        getView(id, fromUser)?.let {
            if (it is TextView) {
                val string = context.getString(textContentId)
                val targetList = mutableListOf<String>()
                val urlList = mutableListOf<String>()
                targetIds.forEach {
                    val str = context.getString(it)
                    targetList.add(str)
                }

                // Fallback keys are indexes as strings: three targets with urlIds null, or with
                // two urlIds, give "0", "1" and "2".
                if (urlIds.isNullOrEmpty() || urlIds.size != targetIds.size) {
                    targetIds.forEachIndexed { index, _ ->
                        urlList.add(index.toString())
                    }
                } else {
                    urlIds.forEach {
                        val str = context.getString(it)
                        urlList.add(str)
                    }
                }

                // SpannableText is set up in this order: underline, then the full text with its
                // targets and keys, then the TextView.
                SpannableText(context,listener).apply {
                    setUnderLine(true)
                    setParam(string, targetList, urlList)
                    setTextView(it)
                }
            }
        }
    }

    /**
     * Like the other setters, calling this with fromUser true reveals a hidden view before the
     * listener is attached.
     */
    fun setOnClickListener(id: Int, fromUser: Boolean = true, onClickListener: View.OnClickListener) =
        apply {
            getView(id, fromUser)?.apply {
                setOnClickListener(onClickListener)
            }
        }


    /**
     * Clearing the record first means the next build spaces only the views revealed after this
     * call.
     */
    fun reset() = apply {
        targetViews.clear()
        container.forEach { it ->
            if (it.key != Ids.root) {
                setVisible(it.value,false)
            }
        }
    }

    fun setObjectStyle(objectStyle: ObjectStyle) = apply {
        this.objectStyle = objectStyle
    }

    fun setTV4Style(tv4Style: TV4Style?) = apply {
        this.tv4Style = tv4Style
    }

    /**
     * Call this after all the setters have been made, because it only touches views that are
     * visible and only spaces the ids recorded since the last reset.
     */
    fun build() = apply {
        // Defaults apply when no object style is set: 30dp horizontal margin and 0dp for the rest.
        var resMargin1 = R.dimen.dp_30
        var resMargin2 = R.dimen.dp_0
        var resMarginTop = R.dimen.dp_0
        var resMarginBottom = R.dimen.dp_0
        var resBGPadding = R.dimen.dp_0

        objectStyle?.let {
            when(it) {
                ObjectStyle.CenterDialog-> {
                    resMargin1 = R.dimen.dp_20
                    resMarginTop = R.dimen.dp_30
                    resMargin2 = R.dimen.dp_10
                    rootView.setBackgroundResource(R.drawable.shape_home_bg_card)
                }
                ObjectStyle.BottomDialog -> {
                    resMargin1 = R.dimen.dp_30
                    resMarginTop = R.dimen.dp_60
                    resMargin2 = R.dimen.dp_15
                    resMarginBottom = R.dimen.dp_30
                    rootView.setBackgroundResource(R.drawable.shape_home_bg_card)
                }
                ObjectStyle.WScene -> {
                    resMargin1 = R.dimen.dp_30
                    resMarginTop = R.dimen.dp_80
                    resMargin2 = R.dimen.dp_20
                   rootView.setBackgroundColor(context.getColor(R.color.bg_color_333333))
                }
            }
        }

        // The resize calls use fromUser false, so an icon that is hidden again is skipped.
        iconStyle?.let {
            when (it) {
                ICONStyle.W140h140 -> {
                    setWidthHeight(Ids.iconId,R.dimen.dp_140,R.dimen.dp_140,false)
                }
                ICONStyle.W235h189 -> {
                    setWidthHeight(Ids.iconId,R.dimen.dp_235,R.dimen.dp_189,false)
                }
            }
        }

        tv4Style?.let {
            when (it) {
                TV4Style.Transparentbg -> {
                    resBGPadding = R.dimen.dp_0
                    setBackgroundColor(Ids.tv4Id, Color.TRANSPARENT,false)
                }
                // The padding inside the shaped tv4 background depends on the object style: 10dp
                // in both dialogs and 15dp in WScene.
                TV4Style.Shapebg -> {
                    objectStyle?.let {
                        when(it) {
                            ObjectStyle.CenterDialog-> {
                                resBGPadding = R.dimen.dp_10
                            }
                            ObjectStyle.BottomDialog -> {
                                resBGPadding = R.dimen.dp_10
                            }
                            ObjectStyle.WScene -> {
                                resBGPadding = R.dimen.dp_15
                            }
                        }
                    }
                    setBackgroundDrawable(Ids.tv4Id,R.drawable.shape_home_bg_card,false)
                }
            }
        }

        // The same horizontal margin goes to every text and action view; the icon is left out, so
        // its horizontal position is not changed here.
        setMarginHorizontal(
            arrayOf(
                Ids.tv1Id,
                Ids.tv2Id,
                Ids.tv3Id,
                Ids.tv4Id,
                Ids.actionId,
                Ids.actionBottomId,
                Ids.tv5Id
            ), resMargin1, false)

        // Padding on all four sides of tv4, which is 0dp unless the Shapebg style chose a value.
        setPadding(Ids.tv4Id,resBGPadding,false)

        // The same value becomes left and right padding for these text views, with their top and
        // bottom padding set to 0.
        setPaddingHorizontal(
            arrayOf(
                Ids.tv1Id,
                Ids.tv2Id,
                Ids.tv3Id,
                Ids.tv5Id
            ),
            resBGPadding,false

        )
        var previousId = 0
        var count = 0
        // Fixed order from top to bottom. For example, with WScene and only tv1, icon and tv4
        // recorded, tv1 gets an 80dp top margin, icon and tv4 get 20dp, and tv4 gets a 0dp bottom
        // margin.
        val ids = arrayOf(
            Ids.tv1Id,
            Ids.iconId,
            Ids.tv2Id,
            Ids.tv3Id,
            Ids.tv4Id,
            Ids.actionId,
            Ids.actionBottomId,
            Ids.tv5Id,
        )
        for (index in ids.indices) {
            val currentId = ids[index]
            // The first recorded view in this order takes resMarginTop, and each later one takes
            // resMargin2.
            if (targetViews.contains(currentId)) {
                if (count == 0) {
                    setTopMargin(currentId, resMarginTop, false)
                } else {
                    setTopMargin(currentId, resMargin2, false)
                }
                previousId = currentId
                count++
            }
        }

        // Only the last recorded view gets the bottom margin. When nothing was recorded,
        // previousId stays 0, no view is found for it, and nothing changes.
        setBottomMargin(
            previousId,
             resMarginBottom,
            false
        )
    }

    /**
     * Picks the margins and root background that build applies: the two dialog styles use a card
     * drawable, and WScene uses a flat color.
     */
    enum class ObjectStyle(){
        CenterDialog,
        BottomDialog,
        WScene
    }

    /**
     * Icon sizes in dp, as applied in build: 140 by 140, or 235 wide by 189 high.
     */
    enum class ICONStyle{
        W140h140,
        W235h189
    }

    /**
     * Sets the tv4 background in build, either transparent with no padding or the card drawable
     * with padding that depends on the object style.
     */
    enum class TV4Style{
        Transparentbg,
        Shapebg
    }
}
