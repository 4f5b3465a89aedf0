/*
 * Agree-click listener for the agreement dialog: it ticks the rbEn checkbox on the register
 * binding and then dismisses the dialog.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.df51.mine.databinding.SceneRegisterBinding
import com.belrelix.dollarfix.df51.mine.dialog.AgreementDialog

class RegistAgreeListener(
    private val binding: SceneRegisterBinding,
    private val agreementDialog: AgreementDialog
) : AgreementDialog.OnAgreeClickListener {
    override fun onClick() {
        // 同意用户协议
        binding.rbEn.isChecked = true
        agreementDialog.dismiss()
    }
}
