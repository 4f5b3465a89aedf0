/*
 * Declares a class with no fields or body, so instances carry nothing beyond their type.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class ShopSoftSelect
