/*
 * Callback for a converted fuel reading that shows the not-available text instead of the value,
 * while still showing the given unit.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding

internal class FuelNaUpdater(
    private val binding: LayoutTabHomeBinding,
) : (String, String) -> Unit {
    override fun invoke(outputValue: String, outputUnit: String) {
        // outputValue is never read here; only outputUnit reaches the layout.
        binding.tvFuel.setText(LinkManager.na)
        binding.fuelUnit.setText(outputUnit)
    }
}
