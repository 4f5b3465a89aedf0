/*
 * Describes one fault entry with text fields, ISO variants, three Boolean flags and online
 * arguments, and defines its value semantics by hand. equals and hashCode use the same eleven
 * fields, so equal objects always share a hash. toString lists every field in declaration order.
 */
package com.evtavo.diagnosebase.utils.report

data class FaultCode(
                     var id:String,
                     var title:String,
                     var context:String,
                     var status:String,
                     var help:String,
                     var canChangeISO:Boolean,
                     var titleISO:String,
                     var contextISO:String,
                     var helpIsHtml:Boolean,
                     var helpIsPath:Boolean,
                     var onlineArgs: String){

    override fun equals(other: Any?): Boolean {
        // Any argument that is not a FaultCode, including null, falls through to false. Otherwise
        // each field is compared with structural equality, and the first mismatch ends the check.
        if( other is FaultCode){
            if(this.id != other.id) return false
            if(this.title != other.title) return false
            if(this.context != other.context)return false

            if(this.status != other.status)return false

            if(this.help != other.help)return false
            if(this.canChangeISO != other.canChangeISO) return false

            if(this.titleISO != other.titleISO) return false
            if(this.contextISO != other.contextISO)return false

            if(this.helpIsHtml != other.helpIsHtml) return false
            if(this.helpIsPath != other.helpIsPath) return false

            if(this.onlineArgs != other.onlineArgs) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result=31*result + title.hashCode()
        result=31*result + context.hashCode()
        result=31*result + status.hashCode()
        result=31*result + help.hashCode()
        // Booleans add 1 or 0. For example, two codes that differ only in canChangeISO get hashes
        // that differ by 31^5, because five more fields are folded in after it, with the usual Int
        // overflow wrap.
        result=31*result + (if (canChangeISO) 1 else 0)
        result=31*result + titleISO.hashCode()
        result=31*result + contextISO.hashCode()
        result=31*result + (if (helpIsHtml) 1 else 0)
        result=31*result + (if (helpIsPath) 1 else 0)
        result=31*result + onlineArgs.hashCode()
        return result
    }
    override fun toString(): String {
        return "FaultCode(id=$id, title=$title, context=$context, status=$status, help=$help, canChangeISO=$canChangeISO, titleISO=$titleISO, contextISO=$contextISO, helpIsHtml=$helpIsHtml, helpIsPath=$helpIsPath, onlineArgs=$onlineArgs)"
    }
}
