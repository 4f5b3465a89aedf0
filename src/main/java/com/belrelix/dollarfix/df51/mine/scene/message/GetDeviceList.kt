/*
 * Has no fields or body, so every instance carries the same content.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class GetDeviceList
