/*
 * Hands login to the soft state and maps its success and failure lambdas to loginSuccess(null) or
 * loginFailure(null); without a callback nothing runs.
 */
package com.evtavo

import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ILoginInterface
import com.evtavo.diagnosebase.basic.IReLoginResultCallback

class LoginFunction : ILoginInterface {
    override fun login(resultCallback: IReLoginResultCallback?) {
        resultCallback?.let {
            DiagnoseCreate.getSoftState()?.login({  resultCallback.loginSuccess(null) }, { resultCallback.loginFailure(null) })
        }
    }

}
