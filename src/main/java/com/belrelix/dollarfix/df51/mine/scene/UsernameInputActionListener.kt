/*
 * Only the name field of UpdateUserData is filled; the other four are empty strings. The icon path
 * falls back to empty, and both it and uid are read from the scene at the time of the click.
 * showLoading runs before the input is sent, and nothing here hides it.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.basic.dialog.OnSingleInputActionListener
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserData
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserInfo
import com.evtavo.baisc.utils.showLoading

/**
 * Sends the name typed in the user-name dialog; the profile fetched after the update then fills
 * the form.
 */
class UsernameInputActionListener(private val scene: AccountSettingsScene) :
    OnSingleInputActionListener() {
    override fun onOk(s: String) {
        showLoading(scene)
        scene.mineMessenger?.input(
            UpdateUserInfo(UpdateUserData(scene.uid, s, "", "", "", ""), scene.userIconPath ?: "")
        )
    }
}
