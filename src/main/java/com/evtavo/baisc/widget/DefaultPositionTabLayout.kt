/*
 * A TabLayout that selects a starting tab once inflation finishes. The starting index comes from
 * the tabSelectedIndex XML attribute and defaults to 0. setSelectedTabIndex stores a new index and
 * selects that tab at once. If no tab exists at the index, getTabAt returns null and the selection
 * stays as it was.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.evtavo.baisc.R

/**
 * @Description 默认选中第几个
 */
class DefaultPositionTabLayout : TabLayout {
	/**
	 * 记录默认Tab的index，默认是第0个
	 */
	private var mSelectedTabIndex = 0

	/**
	 * This constructor reads no attributes, so the index stays 0.
	 */
	constructor(context: Context) : super(context) {}
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init(context, attrs)
	}

	private fun init(context: Context, attrs: AttributeSet) {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DefaultTabLayout)
		mSelectedTabIndex = typedArray.getInt(R.styleable.DefaultTabLayout_tabSelectedIndex, 0)
		typedArray.recycle()
	}

	/**
	 * Tabs declared in XML exist only after inflation completes, so the default selection waits
	 * until here.
	 */
	override fun onFinishInflate() {
		super.onFinishInflate()
		//选中默认Tab
		val tab = getTabAt(mSelectedTabIndex)
		tab?.select()
	}

	fun setSelectedTabIndex(index: Int) {
		mSelectedTabIndex = index
		getTabAt(index)?.select()
	}

	fun getSelectedTabIndex(): Int {
		return mSelectedTabIndex
	}
}
