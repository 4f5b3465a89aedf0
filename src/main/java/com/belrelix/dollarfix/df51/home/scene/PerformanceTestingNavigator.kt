/*
 * Callback that closes the scene's centered loading dialog and then pushes the scene registered as
 * speed_clock_scene.
 */
package com.belrelix.dollarfix.df51.home.scene

internal class PerformanceTestingNavigator(
    private val scene: TabHomeScene,
) : () -> Unit {
    override fun invoke() {
        scene.dismissCenterLoadDialog()
        scene.pushScene("speed_clock_scene")
    }
}
