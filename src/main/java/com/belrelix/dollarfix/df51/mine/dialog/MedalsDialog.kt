/*
 * Shows one medal in a bottom popup by comparing the user's reputations with the medal's
 * reputationMin. That comparison picks the colored or black icon, the button label, whether the
 * progress bar shows and the popup height. The label that onCreate sets on giveAwardNext is the
 * state the click handler later reads. A click passes 1 to callback when the label is the share
 * text and 0 otherwise, then closes the popup.
 */
package com.belrelix.dollarfix.df51.mine.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.AllMedalBean
import com.belrelix.dollarfix.df51.mine.bean.MedalRecord
import com.belrelix.dollarfix.df51.mine.bean.UserPointsBean
import com.belrelix.dollarfix.df51.mine.databinding.DialogMedalsBinding
import com.lxj.xpopup.core.BottomPopupView

class MedalsDialog(
    context: Context,
    var data: MedalRecord,
    var isMySelf: Boolean,
    var userPoint: UserPointsBean,
    val callback: (Int) -> Unit
) : BottomPopupView(context) {
    private lateinit var vb: DialogMedalsBinding
    private var userMedal: AllMedalBean? = null


    /**
     * 布局ID
     */
    protected override fun getImplLayoutId(): Int {
        return R.layout.dialog_medals
    }
    override fun onCreate() {
        super.onCreate()
        vb = DialogMedalsBinding.bind(popupImplView)
        vb.ivClose.setOnClickListener {
            dismiss()
        }
        // Reputations equal to reputationMin count as earned.
        if (userPoint.reputations >= data.reputationMin) {
            Glide.with(context)
                .load(data.iconUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(vb.ivDialogIcon)


            if (isMySelf) {
                vb.giveAwardNext.setText(context.getString(com.evtavo.baseres.R.string.mine_share))
            } else {
                // Another user's earned medal offers no action, so the award row is hidden.
                vb.llAward.visibility = View.GONE
            }
        } else {
            Glide.with(context)
                .load(data.blackUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(vb.ivDialogIcon)
            // Any unearned medal gets this label, whether or not it belongs to the user.
            vb.giveAwardNext.setText(context.getString(com.evtavo.baseres.R.string.mine_go_get_it))
        }
        vb.giveAwardNext.setOnClickListener {
            // Comparing with the share string means callback(1) happens only after the own-user
            // earned branch set that label.
            if (vb.giveAwardNext.text == context.getString(com.evtavo.baseres.R.string.mine_share)) {
                callback(1)
            } else {
                callback(0)
            }
            dismiss()
        }

        if (isMySelf && userPoint.reputations < data.reputationMin) {
            // Example: 30 reputations against a minimum of 120 gives 30.0 / 120 * 100 = 25.
            // Converting to double first keeps the division from truncating to 0.
            vb.horizontalProgress.progress =
                (userPoint.reputations.toDouble() / data.reputationMin * 100).toInt()
            vb.tvProgress.text =
                "Quantum ${userPoint.reputations}/${data.reputationMin}"
        } else {
            vb.horizontalProgress.visibility = View.GONE
            vb.tvProgress.visibility = View.GONE
        }


        vb.tvRemake.text = data.remark.toString()
        vb.tvMedalsName.text = data.levelName
        vb.tvMedalsInfo.text = data.description.toString()


    }

    override fun getPopupHeight(): Int {
        // Uses the same condition as the progress bar in onCreate: 75% of the screen height when
        // progress shows, 65% otherwise.
        return (ScreenUtils.getScreenHeight() * if (isMySelf && userPoint.reputations < data.reputationMin) 0.75 else 0.65).toInt()
    }

    fun setMedalsData(data: AllMedalBean) {
        userMedal = data
    }
}
