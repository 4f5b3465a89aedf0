/*
 * Empty interface that declares no members.
 */
package com.evtavo.diagnosebase.listenter

interface OnAutoDiagnoseListener {

}
