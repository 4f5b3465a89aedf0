/*
 * Wraps the scene's goToGpt call as a function with no arguments.
 */
package com.belrelix.dollarfix.df51.home.scene

internal class GoToGptAction(private val scene: TabHomeScene) : () -> Unit {
    override fun invoke() {
        scene.goToGpt()
    }
}
