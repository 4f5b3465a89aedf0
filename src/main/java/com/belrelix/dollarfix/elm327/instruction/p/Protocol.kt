/*
 * Keeps the currently selected protocol code in one shared, mutable field and answers questions
 * about it. The constants give each protocol a single-character code. The predicates compare the
 * field against groups of those codes, and getDesc turns it back into the constant's own name.
 * Callers set dpn first and then query it; each query reads whatever value was stored last.
 */
package com.belrelix.dollarfix.elm327.instruction.p

object Protocol {

    const val automatic = "0"
    const val iso_15765_4_can_11b_250kb = "8"
    const val iso_15765_4_can_29b_250kb = "9"
    const val iso_14230_4_kwp_f = "5"
    const val iso_9141_2_5b = "3"
    const val iso_14230_4_kwp_5b = "4"

    const val sae_j1850_pwm_41_6kb ="1"
    const val sae_j1850_vpw_10_4kb = "2"
    const val iso_15765_4_can_11b_500kb = "6"
    const val iso_15765_4_can_29b_500kb = "7"
    const val sae_j1939_can_29b_250kb = "A"
    const val user1can_11b_125kb = "B"
    const val user2cam_11b_50kb = "C"

    /**
     * Keyed by the code values, so the constants must stay distinct, because two equal codes would
     * keep only the name written later.
     */
    private val map = mutableMapOf<String, String>().apply {
        this[automatic] = "automatic"
        this[sae_j1850_pwm_41_6kb] = "sae_j1850_pwm_41_6kb"
        this[sae_j1850_vpw_10_4kb] = "sae_j1850_vpw_10_4kb"
        this[iso_9141_2_5b] = "iso_9141_2_5b"
        this[iso_14230_4_kwp_5b] = "iso_14230_4_kwp_5b"
        this[iso_14230_4_kwp_f] = "iso_14230_4_kwp_f"
        this[iso_15765_4_can_11b_500kb] = "iso_15765_4_can_11b_500kb"
        this[iso_15765_4_can_29b_500kb] = "iso_15765_4_can_29b_500kb"
        this[iso_15765_4_can_11b_250kb] = "iso_15765_4_can_11b_250kb"
        this[iso_15765_4_can_29b_250kb] = "iso_15765_4_can_29b_250kb"
        this[sae_j1939_can_29b_250kb] = "sae_j1939_can_29b_250kb"
        this[user1can_11b_125kb] = "user1can_11b_125kb"
        this[user2cam_11b_50kb] = "user2cam_11b_50kb"
    }

    /**
     * Starts as the automatic code. Comparisons are case-sensitive, so "a" matches no constant and
     * getDesc returns "unknown".
     */
    var dpn = "0"

    /**
     * Only the four ISO 15765-4 codes count here, so "A", "B" and "C" return false.
     */
    fun isCan() = (dpn == iso_15765_4_can_11b_500kb) || (dpn == iso_15765_4_can_29b_500kb)
            || (dpn == iso_15765_4_can_11b_250kb) || (dpn == iso_15765_4_can_29b_250kb)

    fun is11Can() = (dpn == iso_15765_4_can_11b_500kb) || (dpn == iso_15765_4_can_11b_250kb)

    fun is29Can() = (dpn == iso_15765_4_can_29b_500kb) || (dpn == iso_15765_4_can_29b_250kb)

    fun isKwp() = (dpn == iso_14230_4_kwp_5b) || (dpn == iso_14230_4_kwp_f)

    fun isISO9141() = dpn == iso_9141_2_5b

    fun isPwm() = dpn == sae_j1850_pwm_41_6kb

    fun isVpw() = dpn == sae_j1850_vpw_10_4kb

    fun getDesc() = map[dpn] ?: "unknown"



}
