/*
 * Shows one advertisement image in a centered popup with a close button. Tapping the image reports
 * the ad's url to the optional listener and dismisses the popup.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.db.entity.ADBean

open class CenterAdDialog(context: Context, var advertising: ADBean.Data.Advertising,var onAdClickListener: OnAdClickListener? = null) : CenterPopupView(context)  {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_ad_for_home
    }

    override fun onCreate() {
        super.onCreate()
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val iv_ad = findViewById<ImageView>(R.id.iv_ad)
        // Only the first image is used, so img must hold at least one entry; RoundedCorners takes
        // its radius in pixels.
        Glide.with(context)
            .load(advertising.img[0])
            .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
            .into(iv_ad)
        iv_ad.setOnClickListener {
            // The listener is called before dismiss, and the popup closes even when no listener is
            // set.
            onAdClickListener?.onAdClick(advertising.url)
            dismiss()
        }
        iv_close.setOnClickListener {
            dismiss()
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }

    interface OnAdClickListener{
        fun onAdClick(url : String)
    }
}
