/*
 * Formats one byte as two lowercase hex digits: 10 gives "0a", -1 gives "ff".
 */
package com.brinovia.spp.bean

object HexByteFormatter : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}
