/*
 * Starts the diag2 download on the scene using its sn.
 */
package com.evtavo.diagnosebase.ui

fun startDiag2Download(scene: FirmwareFixNewScene) {
    scene.downLoadDiag2(scene.sn)
}
