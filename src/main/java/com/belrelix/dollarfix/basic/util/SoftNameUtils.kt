/*
 * Translates maker names both ways through one fixed table. Lookups trim the input and upper-case
 * it, and a name missing from the table passes through as given.
 */
package com.belrelix.dollarfix.basic.util

/**
 * Maps between a maker's full name (as the maker lists show it, upper case) and the name its
 * diagnostic soft packages are filed under (package_soft_name).
 */
object SoftNameUtils {

    /** Full maker name -> soft package name, for the makers whose two names differ. */
    private val softNames = linkedMapOf(
        "MERCEDES-BENZ" to "BENZ",
        "MERCEDES BENZ" to "BENZ",
        "VOLKSWAGEN" to "VW",
        "LAND ROVER" to "LANDROVER",
        "ALFA ROMEO" to "ROMEO"
    )

    /** The soft package name of a maker; a name with no other form comes back unchanged. */
    fun getSoftManufacturer(name: String): String {
        // " Volkswagen " becomes "VW". "Toyota" is not in the table, so it comes back as "Toyota"
        // and is not upper-cased.
        return softNames[name.trim().uppercase()] ?: name
    }

    /** The full maker name of a soft package name; the first full name listed for it wins. */
    fun toFullName(softName: String): String {
        val key = softName.trim().uppercase()
        return softNames.entries.firstOrNull { it.value == key }?.key ?: softName
    }
}
