/*
 * Serves a fixed list of prebuilt page views to a ViewPager. A page is added to the container when
 * requested and removed when released, and each view itself serves as its page key. The first tab
 * is titled with the fault-code string and every other tab with the normal-status string.
 */
package com.evtavo.diagnosebase.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.evtavo.tt.diagnosebases.R;

import java.util.List;

/**
 * 页面适配器
 */
public class SystemStateCodePagerAdapter extends PagerAdapter
{
	private final Context mContext;// 上下文
	private final List<View> pagerViews;// 页面

	public SystemStateCodePagerAdapter(Context context, List<View> list)
	{
		this.mContext = context;
		this.pagerViews = list;
	}

	/*
	 * (non-Javadoc)
	 * @see androidx.viewpager.widget.PagerAdapter#getCount()
	 */
	@Override
	public int getCount()
	{
		return pagerViews == null ? 0 : pagerViews.size();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * androidx.viewpager.widget.PagerAdapter#isViewFromObject(android.view.View,
	 * java.lang.Object)
	 */
	@Override
	public boolean isViewFromObject(View arg0, Object arg1)
	{
		// Pages are keyed by the view that instantiateItem returns, so an identity comparison is
		// enough.
		return arg0 == arg1;
	}

	/*
	 * (non-Javadoc)
	 * @see androidx.viewpager.widget.PagerAdapter#instantiateItem(android.view.ViewGroup,
	 * int)
	 */
	public Object instantiateItem(ViewGroup container, int position)
	{
		container.addView(pagerViews.get(position));
		return pagerViews.get(position);
	}

	/*
	 * (non-Javadoc)
	 * @see androidx.viewpager.widget.PagerAdapter#destroyItem(android.view.ViewGroup,
	 * int, java.lang.Object)
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// The page is looked up again by position, so the list must not change while pages are
		// attached.
		container.removeView(pagerViews.get(position));

	}

	/*
	 * (non-Javadoc)
	 * @see androidx.viewpager.widget.PagerAdapter#getPageTitle(int)
	 */
	@Override
	public CharSequence getPageTitle(int position)
	{
	    if(0==position){
	        return  mContext.getString(R.string.diag_fault_errcode);
        }else{
	        return  mContext.getString(R.string.diag_tv_status_normal);
        }
	}

}
