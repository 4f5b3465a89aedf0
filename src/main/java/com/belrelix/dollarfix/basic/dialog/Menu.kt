/*
 * Holds a list of `SonMenu` entries.
 */
package com.belrelix.dollarfix.basic.dialog

class Menu(val sonMenus: List<SonMenu>)
