/*
 * Carries a single immutable Int, state, and nothing else.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class ErrorBean(val state: Int)
