/*
 * Delegates the click straight to the home tab's vehicle selection.
 */
package com.belrelix.dollarfix.df51.home.scene

/**
 * 跳转到车辆选择页面
 */
internal class VehicleSelectAction(private val scene: TabHomeScene) : () -> Unit {
    override operator fun invoke() {
        scene.vehicleSelect()
    }
}
