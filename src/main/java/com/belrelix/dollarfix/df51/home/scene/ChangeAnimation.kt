/*
 * Plays the car animation in three segments, with a 500 ms wait between them and a switch of the
 * vehicle asset after the first.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding

import kotlinx.coroutines.delay

internal suspend fun TabHomeScene.changeAnimation(binding: LayoutTabHomeBinding) {
    binding.ltCar.apply {
        setMinAndMaxProgress(0.875f, 1.0f)
        playAnimation()
        delay(500)
        // Swapped after the first segment has had 500 ms to play.
        loadVehicleJson(binding)
        setMinAndMaxProgress(0f, 0.12f)
        playAnimation()
        delay(500)
        setMinAndMaxProgress(0.69f, 0.875f)
        // The last segment is started but not awaited.
        playAnimation()
    }
}
