package com.belrelix.dollarfix.df51.home.scene

/**
 * 跳转到 gpt
 */
private class GoToGptAction(private val scene: TabHomeScene) : () -> Unit {
    /**
     * Delegates to the scene so navigation stays in one place.
     */
    override operator fun invoke() {
        scene.goToGpt()
    }
}
