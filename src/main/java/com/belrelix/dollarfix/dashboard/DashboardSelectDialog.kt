/*
 * Shows a two-page bottom sheet in which the user picks a dashboard data item and then a display
 * style, and reports the choice through the constructor callback. The first page's wheel lists
 * only the data beans that the database reports as not yet present for this uid and panelId. The
 * second page lists every style bean. Both pages come from the views array through a ViewPager,
 * and the header texts and click handlers are rebound whenever the page changes.
 */
package com.belrelix.dollarfix.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.belrelix.dollarfix.elm327.bean.DashboardDataBean
import com.belrelix.dollarfix.elm327.bean.DashboardStyleBean
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.DashboardItemDao

class DashboardSelectDialog(
    context: Context,
    val uid: Long,
    var panelId: Long,
    val callback: (pid: String, eidParent: String, eidSon: String?, style: Int) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_dashboard_select

    /**
     * Holds the data page and the style page in pager order; it must be set before the adapter is
     * attached, because the adapter reads it with a non-null assertion.
     */
    private var views: Array<View>? = null
    private var dataWV: WheelView? = null
    private var styleWV: WheelView? = null

    private fun updateDataSelectStatus(
        dashboardItemDao: DashboardItemDao,
        position: Int,
        txtComfirm: TextView,
        wheelView: WheelView,
        enableColor: Int,
        disableColor: Int
    ) {
        val data =
            DashboardBeanUtil.dashboardDataBeans[position]
        val count =
            if (data.eidSon == null) {
                dashboardItemDao.getDashboardItemEntitySize(
                    uid,
                    panelId,
                    data.pid,
                    data.eidParent
                )
            } else {
                dashboardItemDao.getDashboardItemEntitySize(
                    uid,
                    panelId,
                    data.pid,
                    data.eidParent,
                    data.eidSon!!
                )
            }
        val colour = if (count == 0) enableColor else disableColor
        wheelView.selectedTextColor = colour
        txtComfirm.setTextColor(colour)
        txtComfirm.isEnabled = count == 0
    }

    /**
     * Kept so that onDestroy can unregister exactly the callback that addInnerContent registered
     * with ViewFitUtil.Helper.
     */
    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    /**
     * Wraps the popup container's first child in a fit callback, passing whether the activity is
     * currently landscape, and registers it for this activity.
     */
    override fun addInnerContent() {
        super.addInnerContent()
        fitCallback =
            object :
                ViewFitUtil.FitCallback(
                    bottomPopupContainer.getChildAt(0),
                    landscape = OrientationUtils.isLandscape(activity)
                ) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        val txtCancel = findViewById<TextView>(R.id.left)
        val txtComfirm = findViewById<TextView>(R.id.right)
        val txtTitle = findViewById<TextView>(R.id.title)
        val vp = findViewById<ViewPager>(R.id.vp)
        val indicatorColor = resources.getColor(com.evtavo.baseres.R.color.line_color_1a1a1a)
        val selectedTextColor = resources.getColor(com.evtavo.baseres.R.color.text_color_333333)
        val textSize = resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_14).toFloat()
        val dataView = inflate(context, R.layout.item_dash_board_data, null)
        dataWV = dataView.findViewById(R.id.wv)
        dataWV?.apply {
            // Only offer data items that are not yet on this panel
            val data = arrayListOf<DashboardDataBean>()
            val dao = EvtaVoDBManager.db.dashboardItemDao
            // For each known data bean, counts the matching rows for this uid and panelId. A null
            // or empty eidSon queries by pid and eidParent only; otherwise eidSon narrows the
            // query. For example, if one row already exists, count is 1 and the bean is left out.
            // If every bean is present, the wheel stays empty.
            for (i in DashboardBeanUtil.dashboardDataBeans) {
                val count =
                    if (i.eidSon.isNullOrEmpty()) {
                        dao.getDashboardItemEntitySize(
                            uid,
                            panelId,
                            i.pid,
                            i.eidParent
                        )
                    } else {
                        dao.getDashboardItemEntitySize(
                            uid,
                            panelId,
                            i.pid,
                            i.eidParent,
                            i.eidSon!!
                        )
                    }
                if (count == 0) data.add(i)
            }
            setData(data)
            // Wheel items are beans, so the formatter casts each one back and shows its string
            // resource instead of the object.
            setFormatter { item -> this@DashboardSelectDialog.context.getString((item as DashboardDataBean).resId) }
            this.setIndicatorColor(indicatorColor)
            this.setSelectedTextColor(selectedTextColor)
            this.setTextColor(selectedTextColor)
            setTextSize(textSize)
            setDefaultPosition(0)
            // Every listener method is empty, so moving the wheel changes nothing in the header;
            // the selection is read only on confirm.
            setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelScrolled(view: WheelView?, offset: Int) {
                }

                override fun onWheelSelected(view: WheelView?, position: Int) {
                }

                override fun onWheelLoopFinished(view: WheelView?) {
                }

                override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                }
            })
        }
        val styleView = inflate(context, R.layout.item_dash_board_style, null)
        styleWV = styleView.findViewById(R.id.wv)
        styleWV?.apply {
            setData(DashboardBeanUtil.dashboardStyleBeans)
            setFormatter { item -> this@DashboardSelectDialog.context.getString((item as DashboardStyleBean).resId) }
            this.setIndicatorColor(indicatorColor)
            this.setSelectedTextColor(selectedTextColor)
            this.setTextColor(selectedTextColor)
            setTextSize(textSize)
        }

        // Index 0 is the data page and index 1 is the style page; onPageSelected and the header
        // click handlers rely on this order.
        views = arrayOf(dataView, styleView)
        vp.adapter = adpter
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) setDataPageTxt(txtCancel, txtComfirm, txtTitle, vp)
                else setStylePageTxt(txtCancel, txtComfirm, txtTitle, vp)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        vp.setCurrentItem(0)
        // Selecting the page that is already current does not trigger onPageSelected, so the
        // data-page header is bound directly here.
        setDataPageTxt(txtCancel, txtComfirm, txtTitle, vp)
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }

    /**
     * The left button closes the popup and the right button only moves the pager to the style
     * page, confirming nothing.
     */
    private fun setDataPageTxt(
        txtLeft: TextView,
        txtRight: TextView,
        txtTitle: TextView,
        vp: ViewPager
    ) {
        txtLeft.setText(com.evtavo.baseres.R.string.baisc_cancel)
        txtTitle.setText(com.evtavo.baseres.R.string.dashboard_data)
        txtRight.setText(com.evtavo.baseres.R.string.mine_next)
        txtLeft.setOnClickListener { dismiss() }
        txtRight.setOnClickListener { vp.currentItem = 1 }
    }

    private fun setStylePageTxt(
        txtLeft: TextView,
        txtRight: TextView,
        txtTitle: TextView,
        vp: ViewPager
    ) {
        txtLeft.setText(com.evtavo.baseres.R.string.back)
        txtTitle.setText(com.evtavo.baseres.R.string.dashboard_style)
        txtRight.setText(com.evtavo.baseres.R.string.comfirm)
        txtLeft.setOnClickListener { vp.currentItem = 0 }
        txtRight.setOnClickListener {
            // The popup is dismissed first in every case; if no data items were offered, the
            // handler stops there and callback is never invoked.
            dismiss()
            if (dataWV!!.data.isEmpty()) return@setOnClickListener
            // Each wheel's current position indexes its own data list, so callback receives the
            // chosen bean's pid, eidParent and possibly null eidSon, plus the style value of the
            // chosen style bean.
            val index = dataWV!!.getCurrentPosition()
            val styleIndex = styleWV!!.getCurrentPosition()
            val data = dataWV!!.data[index] as DashboardDataBean
            val dataStyle = styleWV!!.data[styleIndex] as DashboardStyleBean
            callback(data.pid, data.eidParent, data.eidSon, dataStyle.style)
        }
    }

    /**
     * Serves the two prebuilt views directly: each view is its own page key, added on instantiate
     * and removed on destroy, so the pages are reused rather than recreated.
     */
    private val adpter = object : PagerAdapter() {
        override fun getCount(): Int {
            return views!!.size
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = views!![position]
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views!![position])
        }
    }
}
