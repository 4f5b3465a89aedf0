/*
 * Shows a fixed list of prebuilt views as ViewPager pages, using each view itself as its page key
 * so that isViewFromObject can compare by identity. instantiateItem detaches a view from any
 * earlier parent before adding it to the pager, and destroyItem removes it again.
 */
package com.evtavo.diagnosebase.view.pager

import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

open class ViewPagerAdapter(var pageViews: ArrayList<View>) :
    PagerAdapter() {
    companion object {
        private const val TAG = "ViewPagerAdapter"
    }

    override fun getCount(): Int {
        return pageViews.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The default title is the position number, for example "2" for the third page.
        return position.toString()
    }

    override fun destroyItem(arg0: View, arg1: Int, arg2: Any) {
        (arg0 as ViewPager).removeView(arg2 as View)
    }

    @Deprecated("Deprecated in Java")
    override fun instantiateItem(arg0: View, arg1: Int): Any {
        Log.d(TAG, "instantiateItem enter.")
        val childView = pageViews[arg1]
        // A view can have only one parent, so a view still attached elsewhere must be removed
        // first or addView would throw.
        val old = childView.parent
        var viewGroup: ViewGroup? = null
        if (old is ViewGroup) {
            viewGroup = old
        }
        Log.d(TAG, "viewGroup=$viewGroup,arg1=$arg1,childView=$childView")
        viewGroup?.removeView(childView)
        (arg0 as ViewPager).addView(pageViews[arg1], 0)
        return pageViews[arg1]
    }

    override fun saveState(): Parcelable? {
        return null
    }
}
