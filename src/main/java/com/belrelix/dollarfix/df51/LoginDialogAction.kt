/*
 * Opens login by pushing the scene route "m.Login" through the main scene.
 */
package com.belrelix.dollarfix.df51

internal class LoginDialogAction(private val scene: MainScene) : () -> Unit {

    override fun invoke() {
        scene.pushScene("m.Login")
    }
}
