/*
 * Starts the new license download with the scene's sn and random.
 */
package com.evtavo.diagnosebase.ui

fun startNewLicenseDownload(scene: FirmwareFixNewScene, random: String) {
    scene.downLoadDiagNewLicense(scene.sn,random)
}
