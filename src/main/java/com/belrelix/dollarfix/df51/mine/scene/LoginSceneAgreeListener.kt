/*
 * On an agree click, ticks rbEn, closes the agreement dialog and asks the login scene for a code.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.df51.mine.databinding.SceneLoginBinding
import com.belrelix.dollarfix.df51.mine.dialog.AgreementDialog
import kotlin.jvm.internal.Ref

internal class LoginSceneAgreeListener(
    private val binding: SceneLoginBinding,
    private val agreementDialog: AgreementDialog,
    private val scene: LoginScene,
    private val emailStr: Ref.ObjectRef<String>,
) : AgreementDialog.OnAgreeClickListener {
    override fun onClick() {
        binding.rbEn.isChecked = true
        agreementDialog.dismiss()
        // The element is read at click time, so an email stored after construction is the one
        // used.
        scene.getCode(emailStr.element, scene)
    }
}
