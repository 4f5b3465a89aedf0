/*
 * Handles getPlateByVin failures by logging under the DiagnoseNetDataRequest tag, printing the
 * stack trace and passing the Throwable itself to result.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.connect.physics.utils.MLog

class GetPlateByVinErrorHandler(
    private val result: (Any?) -> Unit
) : Function2<AndroidScope, Throwable, Unit> {
    override operator fun invoke(
        scope: AndroidScope,
        throwable: Throwable
    ) {
        MLog.e("DiagnoseNetDataRequest", "getPlateByVin() error.")
        throwable.printStackTrace()
        result(throwable)
    }
}
