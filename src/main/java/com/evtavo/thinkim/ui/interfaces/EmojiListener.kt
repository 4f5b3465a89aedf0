/*
 * Callback receiving the tapped emoji string and its list position.
 */
package com.evtavo.thinkim.ui.interfaces

interface EmojiListener {
    fun emojiClick(emoji : String, position : Int)
}
