/*
 * Runs the home tab's login check, handing it an AddDeviceAction for the same scene.
 */
package com.belrelix.dollarfix.df51.home.scene

/**
 * 检查登录后再添加设备
 */
internal class LoginCheckAction(private val scene: TabHomeScene) : () -> Unit {
    override operator fun invoke() {
        scene.isLogin(AddDeviceAction(scene))
    }
}
