/*
 * The only message here that extends Event; it carries a comment id and its list position.
 */
package com.example.home_bbs_module.message

import com.belrelix.dollarfix.basic.event.Event

class DelComment(var id:Long,var position:Int):Event(){
}
