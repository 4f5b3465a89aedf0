/*
 * Builds a vertical side toolbar in code: a title at the top, a body holding an optional search
 * row above a scrollable column of centre buttons, and a back button pinned to the bottom. The
 * constructor reads styled attributes (button background, text size, button height, body
 * background) before building the view tree, and every button factory later uses those fields.
 * Centre buttons go into llCenterBtn with id childCount + 1 and a BtnType tag, and text buttons
 * made by addTextBtn or createTextView are also recorded by label in textBtnMap so they can be
 * hidden or shown by text. Most methods that add buttons or change the search row then recompute
 * the body background: none when the column is empty and the search row is not visible, bodyBg
 * otherwise.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.setMargins
import androidx.core.widget.NestedScrollView

import com.evtavo.baisc.base.core.toolbar.ToolbarAbstract
import com.evtavo.baisc.base.core.toolbar.ToolbarImageButton
import com.evtavo.baisc.utils.DisplayUtil
import com.evtavo.baseres.R
import com.evtavo.toolbar.bar.ITitleBarResultCallBack

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Also serves as the shared click listener for centre buttons created without their own callback,
 * and returns itself from getToolBar.
 */
class ToolbarFor5InchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), View.OnClickListener, ToolbarAbstract {

    companion object {
        /**
         * Fixed id for the title, needed because the body's BELOW rule in rootView refers to the
         * title by id.
         */
        private const val ID_TV_TOP_TITLE = 1

        /**
         * Binary name of the generated string R class; typeMinMax loads it by reflection so
         * initCenterBtn can tell string ids from drawable ids.
         */
        private const val R_STRING_TYPE = "com.evtavo.baseres.R\$string"
    }

    private lateinit var tvTopTitle: TextView
    private lateinit var scrollView: NestedScrollView
    private lateinit var llCenterBtn: LinearLayout

    private lateinit var bodyView: LinearLayout

    private lateinit var ivAction: ImageView
    private lateinit var ivBack: ImageView

    private lateinit var rootView: RelativeLayout
    private lateinit var rlAction: RelativeLayout
    private lateinit var rlBack: RelativeLayout
    /**
     * Set once in initAttrs; btnBg equal to 0 makes several factories fall back to the select
     * drawable.
     */
    private var btnBg = 0
    private var btnTextSize = 0
    private var bodyBg = 0
    /**
     * Pixel height shared by the search row, back row and centre buttons.
     */
    private var btnHeight = 0

    private var onCenterBtnClick: OnClickListener? = null
    private var onBackBtnClick: OnClickListener? = null
    private var onSearchBtnClick: OnClickListener? = null

    /**
     * Label to 1-based id, where id minus one is the button's child index in llCenterBtn; a
     * repeated label overwrites the earlier entry, so only the newest button with that text can be
     * reached.
     */
    private val textBtnMap = hashMapOf<String, Int>()
    /**
     * Two elements, the smallest and largest string resource id, filled in initView.
     */
    private lateinit var stringType: IntArray


    /**
     * initAttrs must run first because buildRootView reads btnBg, btnHeight and bodyBg.
     */
    init {
        initAttrs(attrs)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Values not set in the XML come from the theme attribute, then the default style, then
        // the literal fallbacks, e.g. 18pt text and a 52pt height converted to pixels.
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.ToolbarFor5InchView,
            R.attr.baseres_toolbar_5_ince_style,
            R.style.baseres_toolbar_5_ince_style
        )
        btnBg = ta.getResourceId(R.styleable.ToolbarFor5InchView_baseres_toolbar_btn_background, R.drawable.baseres_toolbar_bg_select_mucar)
        btnTextSize = ta.getDimension(R.styleable.ToolbarFor5InchView_baseres_toolbar_btn_text_size, AutoSizeUtils.pt2px(context, 18f).toFloat()).toInt()
        bodyBg = ta.getResourceId(R.styleable.ToolbarFor5InchView_baseres_toolbar_body_background, R.drawable.baseres_toolbar_body_bg)
        btnHeight = ta.getDimension(R.styleable.ToolbarFor5InchView_baseres_toolbar_btn_height, AutoSizeUtils.pt2px(context, 52f).toFloat()).toInt()
        // Releases the TypedArray; no attribute may be read after this.
        ta.recycle()
    }

    /**
     * Each cast of layoutParams after addView works because the parent supplies default params of
     * its own type when a child is added without any.
     */
    private fun buildRootView() {
        val layoutWidth = context.resources.getDimension(R.dimen.baseres_toolbar_width)
        // Padding uses 25pt at the top, bottom and left, and 10pt at the right.
        val dp25 = AutoSizeUtils.pt2px(context, 25f)
        val dp10 = AutoSizeUtils.pt2px(context, 10f)

        rootView = RelativeLayout(context)
        addView(rootView)

        // The header is added first so its id exists for the body's BELOW rule; the footer sits at
        // the bottom through ALIGN_PARENT_BOTTOM.
        addHeaderView()
        addBodyView()
        addFooterView()

        (rootView.layoutParams as LayoutParams).apply {
            // A fixed panel width from a dimension resource, with full parent height.
            width = layoutWidth.toInt()
            height = LayoutParams.MATCH_PARENT
        }
        rootView.setPadding(dp25, dp25, dp10, dp25)
    }

    private fun addHeaderView() {
        val txtTitleSize = AutoSizeUtils.pt2px(context, 22f)

        tvTopTitle = TextView(context)
        tvTopTitle.id = ID_TV_TOP_TITLE
        tvTopTitle.text = "Diagnose"
        tvTopTitle.setTextColor(Color.WHITE)
        // The pixel value is passed in pixels, so it is not scaled a second time.
        tvTopTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtTitleSize.toFloat())
        tvTopTitle.gravity = Gravity.LEFT
        rootView.addView(tvTopTitle)
        (tvTopTitle.layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Lays out the body as a vertical LinearLayout with the search row first and the scroll view
     * of centre buttons below it.
     */
    private fun addBodyView() {
        val dp15 = AutoSizeUtils.pt2px(context, 15f)
        val dp75 = AutoSizeUtils.pt2px(context, 75f)
        val dp26 = AutoSizeUtils.pt2px(context, 26f)
        val dp2 = AutoSizeUtils.pt2px(context, 2f)

        ivAction = ImageView(context)


        rlAction = RelativeLayout(context)
        // The search row starts hidden; initCenterBtn or showSearchButton makes it visible.
        rlAction.visibility = View.GONE
        rlAction.setBackgroundResource(btnBg)
        rlAction.addView(ivAction)


        llCenterBtn = LinearLayout(context)
        llCenterBtn.orientation = LinearLayout.VERTICAL
        llCenterBtn.setPadding(dp2, dp2, dp2, dp2)


        scrollView = NestedScrollView(context)
        // The scroll view stays invisible until a text or image button is added or the centre
        // buttons are cleared.
        scrollView.visibility = View.INVISIBLE
        scrollView.isFillViewport = true
        scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        scrollView.addView(llCenterBtn)

        bodyView = LinearLayout(context)

        bodyView.setBackgroundResource(bodyBg)
        bodyView.setBackgroundColor(Color.BLACK)
        bodyView.orientation = LinearLayout.VERTICAL
        bodyView.addView(rlAction)
        bodyView.addView(scrollView)
        rootView.addView(bodyView)

        (bodyView.layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
            // Body is 15pt below the title with a 75pt bottom margin.
            topMargin = dp15
            bottomMargin = dp75
            addRule(BELOW, ID_TV_TOP_TITLE)
        }



        (rlAction.layoutParams as LinearLayout.LayoutParams).apply {
            height = btnHeight
            setMargins(dp2)
        }

        (ivAction.layoutParams as LayoutParams).apply {
            width = dp26
            height = dp26
            addRule(CENTER_IN_PARENT)
        }

        (scrollView.layoutParams).apply {
            this.width = LayoutParams.MATCH_PARENT
            this.height = LayoutParams.WRAP_CONTENT
        }

        (llCenterBtn.layoutParams).apply {
            this.width = LayoutParams.MATCH_PARENT
            this.height = LayoutParams.MATCH_PARENT
        }
        // Forwards to the listener from setOnSearchBtnClick; with none set the click does nothing.
        rlAction.setOnClickListener {
            onSearchBtnClick?.onClick(it)
        }


    }

    private fun addFooterView() {
        val dp35 = AutoSizeUtils.pt2px(context, 35f)

        ivBack = ImageView(context)
        ivBack.setImageResource(R.drawable.baseres_toolbar_bg_back)

        rlBack = RelativeLayout(context)
        rlBack.setBackgroundResource(btnBg)
        rlBack.addView(ivBack)
        rootView.addView(rlBack)


        (rlBack.layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = btnHeight
            addRule(ALIGN_PARENT_BOTTOM)
        }

        (ivBack.layoutParams as LayoutParams).apply {
            width = dp35
            height = dp35
            addRule(CENTER_IN_PARENT)
        }

        // Forwards to the listener from setBackClickListener, if any.
        rlBack.setOnClickListener {
            onBackBtnClick?.onClick(it)
        }

    }

    /**
     * After building, the body gets a transparent background, so it stays see-through until a
     * later method applies bodyBg. The non-null assertion makes construction throw if typeMinMax
     * returns null.
     */
    private fun initView() {
        buildRootView()
        rootView.setBackgroundResource(R.drawable.baseres_toolbar_bg)
        bodyView.setBackgroundResource(R.color.color_transparent)
        ivBack.setImageResource(R.drawable.baseres_toolbar_bg_back)
        stringType = typeMinMax(R_STRING_TYPE)!!
    }


    /**
     * Clears the column, sets the title, then sorts each id: the search drawable shows the search
     * row, ids inside the string range become text buttons that click through onClick, and
     * anything else becomes an image button. For example, (search drawable, a string id) gives a
     * visible search row plus one text button. removeAllCenterBtn leaves the search row alone, so
     * a row shown by an earlier call stays visible.
     */
    fun initCenterBtn(titleContent: String, vararg content: Int) {

        removeAllCenterBtn()
        tvTopTitle.text = titleContent
        for (resId in content) {
            when (resId) {
                R.drawable.baseres_toolbar_search -> {
                    rlAction.visibility = View.VISIBLE
                    ivAction.setImageResource(resId)
                    rlAction.setBackgroundResource(if (btnBg == 0) R.drawable.baseres_toolbar_bg_select_mucar else btnBg)
                }
                in stringType[0]..stringType[1] -> {
                    addCenterTvBtn(context.getString(resId))
                }
                else -> {
                    addCenterImgBtn(resId)
                }
            }

        }
        // With no ids and the search row hidden, the body loses its background. With no ids but a
        // visible search row, the column is hidden and the search row keeps a 1pt bottom margin;
        // otherwise the margin is 0.
        if (!(content.isEmpty() && rlAction.visibility != View.VISIBLE)) {
            bodyView.setBackgroundResource(bodyBg)
            if (content.isEmpty()) {
                llCenterBtn.visibility = View.GONE
                (rlAction.layoutParams as LinearLayout.LayoutParams).apply {
                    this.bottomMargin = AutoSizeUtils.pt2px(context, 1f)
                }
            } else {
                llCenterBtn.visibility = View.VISIBLE
                (rlAction.layoutParams as LinearLayout.LayoutParams).apply {
                    this.bottomMargin = AutoSizeUtils.pt2px(context, 0f)
                }
            }
        } else {
            bodyView.background = null
        }

    }

    fun setTitle(content: String) {
        tvTopTitle.text = content
    }

    fun setTitle(@StringRes stringId: Int) {
        tvTopTitle.text = context.getString(stringId)
    }

    fun setTitle(spannable: Spannable) {
        tvTopTitle.text = spannable
    }

    /**
     * Clicks invoke the given lambda with the view instead of onClick, so onCenterBtnClick is not
     * told. The id is childCount + 1 taken before adding, so the first button gets id 1.
     */
    fun addTextBtn(content: String, listener: ((TextView) -> Unit)? = null): TextView {
        if (llCenterBtn.visibility == View.GONE) {
            llCenterBtn.visibility = View.VISIBLE
        }
        val btnTextView = TextView(context)
        btnTextView.text = content
        btnTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_black))
        btnTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize.toFloat())
        btnTextView.setBackgroundResource(if (btnBg == 0) R.drawable.baseres_toolbar_bg_select_mucar else btnBg)
        btnTextView.gravity = Gravity.CENTER
        btnTextView.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, btnHeight)
        btnTextView.id = llCenterBtn.childCount + 1
        btnTextView.tag = BtnType.TextView
        textBtnMap[content] = btnTextView.id

        btnTextView.setOnClickListener {
            listener?.invoke(btnTextView)
        }

        llCenterBtn.addView(btnTextView)
        scrollView.visibility = View.VISIBLE
        // A child was just added, so the first test always passes; the inner branch then goes by
        // the label: an empty string hides the column.
        if (!(llCenterBtn.childCount <= 0 && rlAction.visibility != View.VISIBLE)) {
            bodyView.setBackgroundResource(bodyBg)

            if (content.isEmpty()) {
                llCenterBtn.visibility = View.GONE
                (rlAction.layoutParams as LinearLayout.LayoutParams).apply {
                    this.bottomMargin = AutoSizeUtils.pt2px(context, 1f)
                }
            } else {
                llCenterBtn.visibility = View.VISIBLE
                (rlAction.layoutParams as LinearLayout.LayoutParams).apply {
                    this.bottomMargin = AutoSizeUtils.pt2px(context, 0f)
                }
            }

        } else {
            bodyView.background = null
        }
        return btnTextView
    }

    /**
     * The click lambda replaces onClick, so the check state is not toggled here; callers change it
     * with setCheck or updateSelectState. Neither the scroll view's visibility nor the body
     * background is touched.
     */
    fun addCheckboxBtn(listener: ((CheckboxButton) -> Unit)? = null): CheckboxButton {
        if (llCenterBtn.visibility == View.GONE) {
            llCenterBtn.visibility = View.VISIBLE
        }
        val checkBox = CheckboxButton(context)
        checkBox.id = llCenterBtn.childCount + 1
        checkBox.tag = BtnType.CheckBoxView
        checkBox.setBackgroundResource(if (btnBg == 0) R.drawable.baseres_toolbar_bg_select_mucar else btnBg)
        checkBox.setCheck(false)
        llCenterBtn.addView(checkBox)
        checkBox.layoutParams.apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = btnHeight
        }
        // The callback is attached to this checkbox.
        checkBox.setOnClickListener {
            listener?.invoke(checkBox)
        }
        return checkBox
    }

    fun addTextBtn(@StringRes stringId: Int, listener: ((TextView) -> Unit)? = null): TextView {
        return addTextBtn(context.getString(stringId),listener)
    }

    /**
     * No id or tag is set, so the button is not in textBtnMap and onClick never sees it, but it
     * still takes a child index that later ids count.
     */
    fun addImageBtn(@DrawableRes drawableId: Int, listener: ((ToolbarImageButton) -> Unit)? = null): ToolbarImageButton {
        val imageBtn = ToolbarImageButton(context)
        imageBtn.setImageResource(drawableId)
        llCenterBtn.addView(imageBtn)
        scrollView.visibility = View.VISIBLE
        imageBtn.layoutParams.apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = btnHeight
        }
        if (!(llCenterBtn.childCount <= 0 && rlAction.visibility != View.VISIBLE)) {
            bodyView.setBackgroundResource(bodyBg)
            // childCount is at least 1 after the add, so this branch shows the column.
            if (llCenterBtn.childCount == 0) {
                llCenterBtn.visibility = View.GONE
            } else {
                llCenterBtn.visibility = View.VISIBLE
            }

        } else {
            bodyView.background = null
        }
        imageBtn.setOnClickListener {
            listener?.invoke(imageBtn)
        }

        return imageBtn
    }

    /**
     * Height is 50dp with a 4dp bottom gap, measured in dp rather than btnHeight. With a null
     * listener the click goes to onClick and on to onCenterBtnClick, which is the only path
     * initCenterBtn uses.
     */
    private fun addCenterImgBtn(contentId: Int, listener: ((View) -> Unit)? = null) {
        val imgBtnView = ImageView(context)
        imgBtnView.setBackgroundResource(btnBg)
        imgBtnView.setImageResource(contentId)
        imgBtnView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imgBtnView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(context, 50)).apply {
            this.setMargins(0, 0, 0, DisplayUtil.dp2px(context, 4))
        }
        imgBtnView.id = llCenterBtn.childCount + 1
        imgBtnView.tag = BtnType.ImageView
        imgBtnView.setOnClickListener(listener?.let { ret -> View.OnClickListener { ret(it) } } ?: this)
        llCenterBtn.addView(imgBtnView)
    }

    /**
     * position is the 0-based child index; the cast throws if that child is missing or is not a
     * TextView.
     */
    fun updateTextBtn(position: Int, text: String) {
        val btnTextView = llCenterBtn.getChildAt(position) as TextView
        btnTextView.text = text
    }

    /**
     * Throws the same way if the child at position is missing or is not a CheckboxButton.
     */
    fun updateSelectState(position: Int, isCheck: Boolean) {
        val childView: CheckboxButton = llCenterBtn.getChildAt(position) as CheckboxButton
        childView.setCheck(isCheck)
    }

    /**
     * The search row was just made visible, so the outer test always passes and only the column
     * visibility and bottom margin depend on the child count.
     */
    fun showSearchButton() {
        rlAction.visibility = View.VISIBLE
        ivAction.setImageResource(R.drawable.baseres_toolbar_search)
        if (!(llCenterBtn.childCount <= 0 && rlAction.visibility != View.VISIBLE)) {
            bodyView.setBackgroundResource(bodyBg)
            if (llCenterBtn.childCount == 0) {
                llCenterBtn.visibility = View.GONE
                (rlAction.layoutParams as LinearLayout.LayoutParams).apply {
                    this.bottomMargin = AutoSizeUtils.pt2px(context, 1f)
                }
            } else {
                llCenterBtn.visibility = View.VISIBLE
                (rlAction.layoutParams as LinearLayout.LayoutParams).apply {
                    this.bottomMargin = AutoSizeUtils.pt2px(context, 0f)
                }
            }

        } else {
            bodyView.background = null
        }
    }

    fun setSearchAble(enable: Boolean) {
        // Disables only the search row's clicks; its visibility is unchanged.
        rlAction.isEnabled = enable
    }

    /**
     * Wired to onClick, so each click flips the check state before onCenterBtnClick is called.
     */
    private fun addCenterChekView(): CheckboxButton {

        val checkBox = CheckboxButton(context)
        checkBox.id = llCenterBtn.childCount + 1
        checkBox.tag = BtnType.CheckBoxView
        checkBox.setBackgroundResource(if (btnBg == 0) R.drawable.baseres_toolbar_bg_select_mucar else btnBg)


        checkBox.setOnClickListener(this)
        checkBox.setCheck(false)
        llCenterBtn.addView(checkBox)
        checkBox.layoutParams.apply {
            width = RelativeLayout.LayoutParams.MATCH_PARENT
            height = btnHeight
        }

        return checkBox
    }

    private fun addCenterTvBtn(content: String): TextView {
        // -1 makes createTextView use its default colour.
        return createTextView(content, -1, -1)
    }

    /**
     * A textColor of -1 selects black. The scroll view's visibility is not changed here, so the
     * button appears only if the scroll view is already visible, as it is after
     * removeAllCenterBtn. The whole toolbar is made visible at the end.
     */
    private fun createTextView(content: String, textColor: Int, bgResource: Int): TextView {
        if (llCenterBtn.visibility == View.GONE) {
            llCenterBtn.visibility = View.VISIBLE
        }
        val btnTextView = TextView(context)
        btnTextView.text = content
        btnTextView.setTextColor(if (textColor == -1) ContextCompat.getColor(context, com.evtavo.baisc.R.color.black) else textColor)
        btnTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize.toFloat())
        btnTextView.setBackgroundResource(if (btnBg == 0) R.drawable.baseres_toolbar_bg_select_mucar else btnBg)
        btnTextView.gravity = Gravity.CENTER
        btnTextView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, btnHeight)
        btnTextView.id = llCenterBtn.childCount + 1
        btnTextView.tag = BtnType.TextView
        textBtnMap[content] = btnTextView.id
        btnTextView.setOnClickListener(this)
        llCenterBtn.addView(btnTextView)
        this.visibility = View.VISIBLE
        return btnTextView
    }

    /**
     * Each id minus one is used as the child index; removeCenterBtnAt keeps these in step when a
     * button is removed.
     */
    fun setGoneForText(contentText: String) {
        for (entry in textBtnMap.entries) {
            val text = entry.key
            if (text == contentText) {
                llCenterBtn[entry.value - 1].visibility = View.GONE
            }
        }
    }

    fun setVisibleForText(contentText: String) {
        for (entry in textBtnMap.entries) {
            val text = entry.key
            if (text == contentText) {
                llCenterBtn[entry.value - 1].visibility = View.VISIBLE
            }
        }
    }

    /**
     * Takes a View visibility constant, e.g. View.GONE or View.VISIBLE, and then recomputes the
     * body background.
     */
    fun setSearchBtnGone(isGone: Int) {
        rlAction.visibility = isGone
        if (llCenterBtn.childCount <= 0 && rlAction.visibility != View.VISIBLE) {
            bodyView.background = null
        } else {
            bodyView.setBackgroundResource(bodyBg)
        }
    }

    /**
     * The tag is compared by identity with the BtnType constant. A checkbox is toggled before the
     * centre listener is called, so the listener sees the new state.
     */
    override fun onClick(view: View) {
        if (view.tag === BtnType.CheckBoxView) {
            val checkboxButton = view as CheckboxButton
            checkboxButton.setCheck(!checkboxButton.isCheck())
        }
        if (onCenterBtnClick != null) {
            onCenterBtnClick?.onClick(view)
        }
    }


    fun setOnCenterBtnClick(listener: OnClickListener) {
        onCenterBtnClick = listener
    }

    fun setBackClickListener(listener: OnClickListener) {
        onBackBtnClick = listener

    }

    fun setOnSearchBtnClick(listener: OnClickListener) {
        onSearchBtnClick = listener

    }

    /**
     * 移除所有中间按钮
     */
    fun removeAllCenterBtn() {
        // The search row is not touched, and the scroll view is made visible even though the now
        // empty column is hidden.
        llCenterBtn.removeAllViews()
        llCenterBtn.visibility = View.GONE
        scrollView.visibility = View.VISIBLE
        textBtnMap.clear()
    }

    /**
     * An out-of-range index removes no view but still renumbers the map. Example: {A:1, B:2, C:3}
     * with index 1 drops B and turns C into 2.
     */
    fun removeCenterBtnAt(index: Int) {
        if (index < llCenterBtn.childCount) {
            llCenterBtn.removeViewAt(index)
        }
        val iterator = textBtnMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val text = entry.value
            // Map values are 1-based ids, while index is 0-based. The removed button's entry is
            // dropped and later ids are shifted down by one.
            if (text == index + 1) {
                iterator.remove()
            } else if (text > index + 1) {
                entry.setValue(text - 1)
            }
        }
    }

    /**
     * Takes the first four hex digits of one field's id as the shared prefix; e.g. an id of
     * 0x7f0e0012 gives "7f0e" and the range 0x7f0e0000 to 0x7f0effff. Any failure is printed and
     * yields null.
     */
    private fun typeMinMax(className: String?): IntArray? {
        if (className.isNullOrEmpty())
            return null
        return try {
            val type = Class.forName(className)
            // Ids of one resource type share their upper 16 bits, so one field gives the whole range
            val res: Any = type.fields[1].get(type)
            val hexValue = java.lang.Integer.toHexString((res as Int)).substring(0, 4)
            intArrayOf(
                Integer.parseInt("${hexValue}0000", 16),
                Integer.parseInt("${hexValue}ffff", 16)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun addTextBtn(spannable: Spannable): ToolbarFor5InchView {
        return this
    }

    /**
     * This toolbar offers no bottom navigation view.
     */
    override fun getNavBottomView(): View? {
       return null
    }

    override fun setNavClickListener(listener: ITitleBarResultCallBack) {

    }

    /**
     * The toolbar view is this layout itself.
     */
    override fun getToolBar(): View {
      return this
    }
}
