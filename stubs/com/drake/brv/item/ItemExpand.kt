// Replaces BRV (com.drake.brv, liangjingkanji/BRV 1.5.x) for this build: a model that expands into its sublist.
package com.drake.brv.item

interface ItemExpand {
    /** Whether the sublist is shown right after this item. */
    var itemExpand: Boolean

    /** The group's position, kept by the model's owner. */
    var itemGroupPosition: Int

    /** The child models shown when expanded. */
    var itemSublist: List<Any?>?
}
