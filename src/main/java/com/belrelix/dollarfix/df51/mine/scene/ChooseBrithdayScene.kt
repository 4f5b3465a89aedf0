/*
 * Collects a birthday and checks the age before moving to the next sign-up step. initArguments
 * stores the email and verification code from the incoming bundle. Tapping the row or the field
 * opens a wheel dialog that writes "year-month-day" back. The next button checks the age with
 * isOlderThan13, then either pushes ChooseJobScene with email, birthday and code, or shows a tips
 * dialog. An empty field only shows a toast.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutChooseBrithdayBinding
import com.belrelix.dollarfix.df51.mine.dialog.WheelDialogEx
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import java.util.Calendar

class ChooseBrithdayScene : MvvmScene<LayoutChooseBrithdayBinding>() {

    /**
     * Both default to an empty string when the bundle lacks the key, and are passed on unchanged
     * to ChooseJobScene.
     */
    private var email : String = ""
    private var code : String = ""
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_choose_brithday)
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }


    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)

        email = bundle.getString("email", "")
        code = bundle.getString("verifiable_code", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early, wiring no listener, when the binding is not available.
        val binding = binding ?: return
        // The row and the field open the same picker, and both write into the one text field.
        binding.llEmail.setOnClickListener {
            chooseYear(binding.etBrithday)
        }
        binding.etBrithday.setOnClickListener {
            chooseYear(binding.etBrithday)
        }
        binding.btnNext.setOnClickListener {
            // Empty text shows a toast. Any other text goes to isOlderThan13, which throws if it
            // is not in year-month-day form.
            val brithday = binding.etBrithday.text.toString()
            if (!TextUtils.isEmpty(brithday)){
                val isOlderThan13 = isOlderThan13(brithday)
                if (isOlderThan13){
                    val bundle = Bundle()
                    bundle.putString("email",email)
                    bundle.putString("brithday",binding.etBrithday.text.toString())
                    bundle.putString("verifiable_code",code)
                    pushScene(ChooseJobScene::class.java,bundle)
                }else{
                    // Cancel is hidden, so OK only dismisses the dialog and the user stays here to
                    // pick another date.
                    showXpopup(CenterCustomDialog(requireActivity()).setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                        .setMsg(com.evtavo.baseres.R.string.choose_brithday_tips)
                        .setCancelVisible(false)
                        .setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                v.dismiss()
                            }
                        }),false)
                }
            }else{
                ToastUtils.showShort(com.evtavo.baseres.R.string.birthday_empty)
            }

        }
        binding.ivBack.setOnClickListener {
            onToolbarBack()
        }
    }

    private fun chooseYear(etBrithday: TextView) {
        val brithday = etBrithday.text.toString()
        // The dialog gets the current text as its starting value. The callback joins the parts
        // with dashes and no zero padding, which toInt in isOlderThan13 still reads.
        showXpopup(WheelDialogEx(brithday, requireActivity()) { year, month, day ->
            etBrithday.text = "$year-$month-$day"
        })
    }

    /**
     * Expects "year-month-day" as written by chooseYear, such as "2010-05-20". A part that is not a
     * number makes toInt throw NumberFormatException, and a wrong part count throws
     * IllegalArgumentException.
     */
    fun isOlderThan13(birthDateString: String): Boolean {
        val parts = birthDateString.split("-")
        if (parts.size != 3) {
            throw IllegalArgumentException("Invalid date format")
        }

        val year = parts[0].toInt()
        val month = parts[1].toInt() - 1 // Calendar月份从0开始
        val day = parts[2].toInt()

        val today = Calendar.getInstance()
        val birthDate = Calendar.getInstance()
        birthDate.set(year, month, day)

        // The age is the difference in years, lowered by one when today's day of year is before
        // the birth day of year. For example, a difference of 14 with a birth day of 150 and a
        // current day of 100 gives 13.
        var age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        if (today.get(Calendar.DAY_OF_YEAR) < birthDate.get(Calendar.DAY_OF_YEAR)) {
            age--
        }

        // The comparison is strict, so a computed age of exactly 13 is refused and only 14 or more
        // passes.
        return age > 13
    }

    override fun initViewModel() {

    }

}
