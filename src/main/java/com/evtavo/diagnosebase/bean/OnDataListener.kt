/*
 * Callbacks keyed by an integer request code; onFailure also receives an integer state.
 */
package com.evtavo.diagnosebase.bean

interface OnDataListener {
    fun onSuccess(requestCode: Int, result: Any?)
    fun onFailure(requestCode: Int, state: Int, result: Any?)
    fun doInBackground(requestCode: Int): Any?
}
