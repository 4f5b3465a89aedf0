/*
 * Callback for a converted fuel reading that writes the value and unit unchanged into the home
 * tab's fuel text views.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding

internal class FuelValueUpdater(
    private val binding: LayoutTabHomeBinding,
) : (String, String) -> Unit {
    override fun invoke(outputValue: String, outputUnit: String) {
        binding.tvFuel.setText(outputValue)
        binding.fuelUnit.setText(outputUnit)
    }
}
