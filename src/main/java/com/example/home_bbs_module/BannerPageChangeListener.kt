/*
 * Keeps the banner's page counter in step with the selected page and ignores scroll events.
 */
package com.example.home_bbs_module

import com.evtavo.baisc.entity.BannerDataBean
import com.evtavo.home_bbs.databinding.LayoutDynamicDetailsBinding
import com.youth.banner.listener.OnPageChangeListener

class BannerPageChangeListener(private val binding: LayoutDynamicDetailsBinding, private val bannerList: List<BannerDataBean>): OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Shows a 1-based position over the list size: position 2 with 5 banners gives "3/5".
        binding.tvImgPage.text = "${position + 1}/${bannerList.size}"
    }
}
