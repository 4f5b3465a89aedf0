package com.evtavo.diagnosebase.view.widgets.keyboard

/**
 * The tag decides how a key renders and acts; EMPTY keeps row spacing only.
 */
enum class KeyTag {

    /** A key with a text representation. */
    TEXT,

    /** A key that removes a character in the user input. */
    DELETE,

    /** The Skip key. */
    SKIP,

    /** The OK key. */
    OK,

    /** A key that has no representation and behaves as an empty space. */
    EMPTY,
}
