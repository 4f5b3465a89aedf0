/*
 * Shows a bottom popup with three wheels for year, month and day, and returns the chosen date as
 * strings. onCreate fills the year and month wheels and builds the day list from currentYear and
 * currentMonth. It rebuilds the day list whenever the year or month wheel settles. Pressing OK
 * reads each wheel's selected index and saves the three indices to SPUtils as "year-month-day". It
 * then passes the strings to the callback and dismisses. A fit callback registered in
 * addInnerContent is removed again in onDestroy.
 */
package com.belrelix.dollarfix.df51.mine.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.belrelix.dollarfix.df51.mine.R
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.ui.wheel.LoopView
import com.evtavo.baisc.ui.wheel.OnItemScrollListener
import java.util.Calendar

/**
 * callback receives the year, a two-digit month number and a two-digit day; restoring saved
 * positions happens only when data is non-empty.
 */
class WheelDialogEx(var data: String, context: Context, val callback: Function3<String, String, String, Unit>) : BottomPopupView(context) {

    private var yearLv: LoopView? = null
    private var monthLv: LoopView? = null
    private var dayLv: LoopView? = null
    private var fitCallback: ViewFitUtil.FitCallback? = null

    private var yearList: MutableList<String> = ArrayList()
        /**
         * Entries line up index for index with monthText, so the month wheel's selected index
         * picks the matching monthNum.
         */
        private val monthList = mutableListOf(
            MonthBean("January", "01"),
            MonthBean("February", "02"),
            MonthBean("March", "03"),
            MonthBean("April", "04"),
            MonthBean("May", "05"),
            MonthBean("June", "06"),
            MonthBean("July", "07"),
            MonthBean("August", "08"),
            MonthBean("September", "09"),
            MonthBean("October", "10"),
            MonthBean("November", "11"),
            MonthBean("December", "12")
        )
        private val monthText = mutableListOf(
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
        )
    private val dayList: MutableList<String> = ArrayList()

    /**
     * These two values feed refreshDayList and follow whichever year and month wheel last settled.
     */
    private var currentMonth: String = "01"
    private var currentYear: String = "1960"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wheel_ex
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    // Years from 1960 up to 14 years before the current one, newest first
    private fun initTimeList() {
        val curYear = Calendar.getInstance()[Calendar.YEAR]
        for (i in curYear downTo 1960) {
            // For a current year of 2024, the loop keeps 2010 down to 1960.
            if (i + 14 <= curYear) {
                yearList.add(i.toString())
            }
        }
        // The downTo loop already yields descending order, and string sorting matches numeric
        // order because every entry has four digits.
        yearList.sortDescending()
    }

    override fun addInnerContent() {
        super.addInnerContent()
        val child = bottomPopupContainer.getChildAt(0)
        fitCallback = object : ViewFitUtil.FitCallback(child, false) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        yearLv = findViewById(R.id.year_lv)
        monthLv = findViewById(R.id.month_lv)
        dayLv = findViewById(R.id.day_lv)
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val selectedYear = yearList[yearLv!!.selectedItem]
            val selectedMonth = monthList[monthLv!!.selectedItem].monthNum
            // The day index is read against dayList as last rebuilt, so it matches the wheel only
            // if the wheel was reloaded after the last year or month change.
            val selectedDay = dayList[dayLv!!.selectedItem]
            SPUtils.getInstance().put("user_birthday_position", "${yearLv?.selectedItem}-${monthLv?.selectedItem}-${dayLv?.selectedItem}")
            callback(selectedYear, selectedMonth, selectedDay)
            dismiss()
        }
        // The list must be filled before yearList[0] is read, so the first day list uses the
        // newest allowed year. currentMonth still starts at "01", so the first day list has 31
        // entries.
        initTimeList()
        currentYear = yearList[0]
        yearLv?.setItems(yearList)
        monthLv?.setItems(monthText)
        refreshDayList()
        monthLv?.setOnItemScrollListener(object : OnItemScrollListener {
            override fun onItemScrollStateChanged(loopView: LoopView?, currentPassItem: Int, oldScrollState: Int, scrollState: Int, totalScrollY: Int) {
                // currentPassItem is used as the settled index into monthList.
                currentMonth = monthList[currentPassItem].monthNum
                refreshDayList()
            }

            override fun onItemScrolling(loopView: LoopView?, currentPassItem: Int, scrollState: Int, totalScrollY: Int) {

            }
        })
        yearLv?.setOnItemScrollListener(object : OnItemScrollListener {
            override fun onItemScrollStateChanged(loopView: LoopView?, currentPassItem: Int, oldScrollState: Int, scrollState: Int, totalScrollY: Int) {
                currentYear = yearList[currentPassItem]
                refreshDayList()
            }

            override fun onItemScrolling(loopView: LoopView?, currentPassItem: Int, scrollState: Int, totalScrollY: Int) {

            }
        })

        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
        initPosition()
    }

    // Restores the wheel positions saved as "year-month-day" indices
    private fun initPosition() {
        if (!TextUtils.isEmpty(data)) {
            val position = SPUtils.getInstance().getString("user_birthday_position")
            if (!TextUtils.isEmpty(position)) {
                // The parts are wheel indices, not date values, and are applied to the lists as
                // built now.
                val positions = position.split("-")
                yearLv?.setCurrentPosition(positions[0].toInt())
                monthLv?.setCurrentPosition(positions[1].toInt())
                dayLv?.setCurrentPosition(positions[2].toInt())
            }
        }
    }

    private fun refreshDayList() {
        // For example, year 2000 and month 2 give 29 days, and year 1999 and month 2 give 28.
        val daysInMonth = getDaysInMonth(currentYear.toInt(), currentMonth.toInt())
        dayList.clear()
        for (i in 1..daysInMonth) {
            // Days below ten get a leading zero, so 5 becomes "05".
            if (i < 10) {
                dayList.add("0$i")
            } else {
                dayList.add(i.toString())
            }
        }
        dayLv?.setItems(dayList)
    }

    fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // Calendar months are zero-based, so month 2 becomes index 1.
        calendar[Calendar.MONTH] = month - 1
        // Forcing day 1 keeps the date valid before taking the maximum. Otherwise, today's day of
        // month could push February past its end and roll the date into March.
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
