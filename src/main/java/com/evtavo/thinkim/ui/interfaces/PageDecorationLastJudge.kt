package com.evtavo.thinkim.ui.interfaces

/**
 * Position checks that let an item decoration treat the last page, row or column differently.
 */
interface PageDecorationLastJudge {
    fun isPageLast(position: Int): Boolean
    fun isLastRow(position: Int): Boolean
    fun isLastColumn(position: Int): Boolean
}
