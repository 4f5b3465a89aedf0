/*
 * Wraps a list of SoftPackageEntity values in a val, so the reference cannot be reassigned after
 * construction.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

import com.evtavo.baisc.db.entity.SoftPackageEntity

class ResultSoftList(
    val list: List<SoftPackageEntity>
)
