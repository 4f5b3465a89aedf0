/*
 * Base for a vertical table view: an optional header row sits above a RecyclerView body, and each
 * subclass supplies the body's adapter through buildAdapter. Construction reads styling attributes
 * into a TableStyle, registers callbacks on the two observable flags, then builds the children, so
 * the header takes child index 0 and the body comes right after it. Toggling isShowTitle or
 * isLoadDataFromBottom later rearranges these children in place. Column weights are passed to the
 * header, while the selected row and translation settings trigger adapter refreshes.
 */
package com.evtavo.diagnosebase.view.table

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ThreadUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.evtavo.diagnosebase.view.table.row.CustomTableTitle
import com.evtavo.diagnosebase.view.table.style.TableStyle
import com.evtavo.tt.diagnosebases.R

abstract class CustomTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * 标题栏是否显示
     */
    open var isShowTitle = ObservableField(true)

    // 表格是否自下而上添加数据
    open var isLoadDataFromBottom = ObservableField(false)
    /**
     * This is null while the header is hidden; every use is null-safe, so header updates are
     * dropped while it is absent.
     */
    private var customTableTitle: CustomTableTitle? = null
    /**
     * Assigned in buildViewByConfig during construction and never replaced; toggling bottom
     * loading only moves it between parents.
     */
    private lateinit var tableBody: RecyclerView

    /**
     * Starts from the TableStyle defaults, which initAttrs then overwrites with any XML or theme
     * values.
     */
    protected var tableStyle: TableStyle = TableStyle(context)

    // 翻译map
    var translateMap: Map<String, String> = HashMap()

    // 是否进行翻译
    var isTranslate: Boolean = false


    /**
     * 选中的行
     */
    var selectPosition = -1
        set(value) {
            // Equal values do nothing. Otherwise both the old and the new row are rebound, so
            // changing 2 to 5 refreshes rows 2 and 5 and the old row loses its selected look.
            if (field != value) {
                val oldSelect = field
                field = value
                adapter.notifyItemChanged(oldSelect)
                adapter.notifyItemChanged(field)
            }
        }


    // Tr 拦截器
    var trRenderIntercept: ((BindingAdapter.BindingViewHolder) -> Unit)? = null

    // 表格的实际adapter。
    // 由子类实现具体的构造方法
    val adapter: BindingAdapter by lazy {
        // Created on first access, which is buildViewByConfig during construction, so buildAdapter
        // runs before a subclass's own property initializers.
        buildAdapter()
    }

    // 表格手动配置表项权重，
    // 修改后会同步到表头
    var columnWeightList: List<Float> = listOf()
        set(value) {
            // List equality guards the update; a new list is passed to the header and every row is
            // rebound to apply it.
            if (field != value) {
                field = value
                customTableTitle?.initColumnWeight(value)
                adapter.notifyDataSetChanged()
            }
        }

    /**
     * Kept so that a header recreated after isShowTitle turns true again gets the same column
     * texts.
     */
    private var titleList: List<String> = listOf()

    /**
     * Order matters: styles must be read before the views are built from them, and the callbacks
     * are attached before either flag can change.
     */
    init {
        initAttrs(attrs)
        bindConfigChangeListener()
        buildViewByConfig()
    }


    /**
     * 根据attrs进行属性的初始化配置。
     */
    private fun initAttrs(attrs: AttributeSet?) {
        setBackgroundResource(R.drawable.diag_bg_table)

        // Values come from XML first, then the CustomTable theme attribute, then the TableStyle
        // style resource. Each read below falls back to the current TableStyle value, so an unset
        // attribute keeps its default.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomTable,
            R.attr.CustomTable,
            R.style.TableStyle
        )

        // 标题相关
        val titleStyle = tableStyle.titleStyle
        titleStyle.background = typedArray.getResourceId(
            R.styleable.CustomTable_title_background,
            titleStyle.background
        )
        titleStyle.textColor =
            typedArray.getColor(R.styleable.CustomTable_title_text_color, titleStyle.textColor)
        titleStyle.textSize =
            typedArray.getDimensionPixelSize(R.styleable.CustomTable_title_text_size, titleStyle.textSize)
        titleStyle.dividerColor =
            typedArray.getColor(R.styleable.CustomTable_title_divider_color, titleStyle.dividerColor)
        // getDimension followed by toInt truncates, so 1.5px becomes 1, whereas the text sizes use
        // getDimensionPixelSize.
        titleStyle.dividerSize = typedArray.getDimension(
            R.styleable.CustomTable_title_divider_size,
            titleStyle.dividerSize.toFloat()
        ).toInt()

        titleStyle.paddingHorizontal = typedArray.getDimension(
            R.styleable.CustomTable_title_padding_horizontal,
            titleStyle.paddingHorizontal.toFloat()
        ).toInt()

        titleStyle.paddingVertical = typedArray.getDimension(
            R.styleable.CustomTable_title_padding_vertical, titleStyle.paddingVertical.toFloat()
        ).toInt()

        // 表格体
        val rowStyle = tableStyle.rowStyle
        rowStyle.background =
            typedArray.getResourceId(R.styleable.CustomTable_row_background, rowStyle.background)
        rowStyle.selectedBackground = typedArray.getResourceId(
            R.styleable.CustomTable_row_selected_background,
            rowStyle.selectedBackground
        )
        rowStyle.textColor = typedArray.getColor(R.styleable.CustomTable_row_text_color, rowStyle.textColor)
        rowStyle.textSize = typedArray.getDimensionPixelSize(
            R.styleable.CustomTable_row_text_size, rowStyle.textSize
        )
        rowStyle.dividerColor =
            typedArray.getColor(R.styleable.CustomTable_row_divider_color, rowStyle.dividerColor)
        rowStyle.dividerSize = typedArray.getDimension(
            R.styleable.CustomTable_row_divider_size,
            rowStyle.dividerSize.toFloat()
        ).toInt()

        rowStyle.paddingHorizontal = typedArray.getDimension(
            R.styleable.CustomTable_row_padding_horizontal,
            rowStyle.paddingHorizontal.toFloat()
        ).toInt()

        rowStyle.paddingVertical = typedArray.getDimension(
            R.styleable.CustomTable_row_padding_vertical, rowStyle.paddingVertical.toFloat()
        ).toInt()

        // The TypedArray must be recycled once all values have been read.
        typedArray.recycle()
    }

    private fun buildViewByConfig() {
        orientation = VERTICAL

        // The header is added first so it lands at child index 0, which the callbacks rely on.
        if (isShowTitle.get() == true) {
            customTableTitle = CustomTableTitle(context).apply {
                this@CustomTable.addView(this)
                setTitleStyle(tableStyle.titleStyle)
                // Width and height are set after addView, because the parent assigns layout params
                // only when the child is added.
                layoutParams?.let {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        tableBody = RecyclerView(context).linear().divider(R.drawable.diag_divider_table)
        // Adds 8dp of bottom padding below the last row.
        tableBody.setPadding(0,0,0, ConvertUtils.dp2px(8f))
        tableBody.adapter = adapter
        // In bottom mode the body is wrapped in a RelativeLayout that fills the remaining height
        // (height 0, weight 1) and pins the list to its bottom edge, so short data sits at the
        // bottom.
        if (isLoadDataFromBottom.get() == true) {
            val rl = RelativeLayout(context)
            rl.addView(tableBody)
            val rlLp = tableBody.layoutParams as RelativeLayout.LayoutParams
            rlLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            rlLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rlLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addView(rl)
            val lp = rl.layoutParams as LayoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = 0
            lp.weight = 1f
        } else {
            addView(tableBody)
            // The cast holds because addView gave the body LinearLayout params.
            val recyclerLp = tableBody.layoutParams as LayoutParams
            recyclerLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            recyclerLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * 设置改变监听
     * 集中管理。参数修改后直接触发布局改变，无需外部操作
     */
    private fun bindConfigChangeListener() {
        isShowTitle.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A header is created only when none exists, so repeated true values do not add a
                // second one.
                if (isShowTitle.get() == true) {
                    if (customTableTitle == null) {
                        customTableTitle = CustomTableTitle(context).apply {
                            // Index 0 keeps the title above the body.
                            this@CustomTable.addView(this, 0)
                            this.setTitleStyle(tableStyle.titleStyle)
                            // Weights are applied only when some have been set.
                            if (this@CustomTable.columnWeightList.isNotEmpty()) {
                                initColumnWeight(this@CustomTable.columnWeightList)
                            }
                        }
                        // Reapplies the stored titles, which also hides the header if they are
                        // empty.
                        setTitleList(titleList)
                    }
                } else {
                    if (customTableTitle != null) {
                        customTableTitle?.let {
                            // Removing the header shifts the body to index 0.
                            removeView(it)
                        }
                        customTableTitle = null
                    }
                }
            }
        })
        isLoadDataFromBottom.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The body's child index moves with the title: it is 1 while the title is shown,
                // otherwise 0.
                val rvPosition = if (isShowTitle.get() == true) 1 else 0
                if (isLoadDataFromBottom.get() == true) {
                    // If the body is already wrapped nothing happens, which keeps repeated true
                    // values from nesting wrappers.
                    if (getChildAt(rvPosition) !is RelativeLayout) {
                        removeViewAt(rvPosition)
                        val rl = RelativeLayout(context)
                        rl.addView(tableBody)
                        val rlLp = tableBody.layoutParams as RelativeLayout.LayoutParams
                        rlLp.width = ViewGroup.LayoutParams.MATCH_PARENT
                        rlLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        rlLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        // The wrapper is inserted at the body's old index so that it stays under
                        // the header.
                        addView(rl, rvPosition)
                    }
                } else {
                    // tableBody is detached from the wrapper before it is added back.
                    if (getChildAt(rvPosition) is RelativeLayout) {
                        removeViewAt(rvPosition)
                        (tableBody.parent as? ViewGroup)?.removeView(tableBody)
                        addView(tableBody, rvPosition)
                    }
                }
            }
        })
    }

    /**
     * 设置标题。
     * 列表为空，将不显示标题。
     */
    open fun setTitleList(titleList: List<String>, columnWeightList: List<Float>? = null) {
        // Null keeps the current weights; a non-null list goes through the columnWeightList
        // setter, which refreshes the header and rows.
        columnWeightList?.let {
            this.columnWeightList = it
        }
        this.titleList = titleList
        // A list holding one empty string counts as empty: listOf("") hides the header, while
        // listOf("Name", "Value") shows two columns.
        if (titleList.isEmpty() || (titleList.size == 1 && titleList[0] == "")) {
            customTableTitle?.visibility = GONE
        } else {
            customTableTitle?.visibility = VISIBLE
            customTableTitle?.initColumnContent(titleList)
        }
    }

    /**
     * 创建表格体数据适配器
     */
    abstract fun buildAdapter(): BindingAdapter

    /**
     * 翻译数据
     */
    fun translate(map: Map<String, String>, isTranslate: Boolean) {
        // The settings are stored first so that the rebind reads them, and the refresh runs on the
        // main thread, so callers may invoke this from a worker thread.
        this.translateMap = map
        this.isTranslate = isTranslate
        ThreadUtils.runOnUiThread {
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val TAG = "CustomTable"
    }

}
