/*
 * Supplies a ViewPager2 with two fixed pages: ContactFragment at position 0 and MineFragment at
 * position 1.
 */
package com.evtavo.thinkim.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evtavo.thinkim.ui.fragment.ContactFragment
import com.evtavo.thinkim.ui.fragment.MineFragment
import com.evtavo.thinkim.ui.fragment.ThinkIMBaseFragment

class BottomViewAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    /**
     * The instances are created once in init, and the page count is this list's size.
     */
    private val mFragmentList :MutableList<ThinkIMBaseFragment<*>> = mutableListOf()

    init {
        mFragmentList.add(ContactFragment())
        mFragmentList.add(MineFragment())
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * Returns the pre-built instance for the position instead of a new fragment on each call.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }


}
