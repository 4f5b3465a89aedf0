/*
 * Handles unzip events for a downloaded vehicle software package and drives the scene's
 * DownLoadingDialog. Progress callbacks post percentage updates to the main thread through
 * scene.safeRunMain. On success it removes the zip, prunes other version folders and records the
 * package through softPackageDao before calling scene.setOptionAndLicense. On error it re-enables
 * closing, shows a failure title and removes the zip. Every path reads scene.selectVehicleSoftInfo
 * with !!.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.df51.home.dialog.DownLoadingDialog
import com.drake.net.utils.scope
import com.drake.net.utils.withIO
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.UnZipListener
import com.evtavo.baseres.R
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.utils.getDownloadZipPath
import com.evtavo.diagnosebase.utils.getPublicVehiclesRootPath

class TabHomeSceneUnzipListener(
    private val scene: TabHomeScene,
    private val dialog: DownLoadingDialog
) : UnZipListener {
    override fun start() {
    }

    override fun progress(step: Int, total: Int) {
        scene.safeRunMain {
            // Integer division: with total 200, step 150 gives 0, so the dialog updates, while
            // step 200 gives 100 and the update is skipped.
            if (step / total * 100 <= 98) {
                // The percentage is computed as a Double before truncation, so step 150 of 200
                // shows 75.
                dialog.setProgressStr(
                    (step.toDouble() / total * 100).toInt().toString()
                )
                dialog.setProgress(
                    (step.toDouble() / total * 100).toInt()
                )
                dialog.setVelocity("")

                MLog.e("weq", "进度---${(step.toDouble() / total * 100).toInt()}")
            }
        }
    }

    override fun success() {
        var carPath = ""
        scope {
            withIO {
                val zipPath =
                    getDownloadZipPath() + scene.selectVehicleSoftInfo!!.softPackId + ".zip"
                FileUtils.deleteFile(zipPath)
                val filesInDir =
                    FileUtils.listFilesInDir(
                        getPublicVehiclesRootPath(
                            scene.sn,
                            scene.selectVehicleSoftInfo!!.softPackId
                        )
                    )
                for (dir in filesInDir) {
                    // Only directories whose name differs from V plus cur_version are deleted, so
                    // with cur_version 1.2 the folder V1.2 stays, and plain files are never
                    // removed.
                    if (dir.name != "V" + scene.selectVehicleSoftInfo?.cur_version && dir.isDirectory) {
                        FileUtils.deleteDirectory(dir)
                    }
                    if (dir.name == "V" + scene.selectVehicleSoftInfo?.cur_version) {
                        // The kept version folder's absolute path becomes the path stored by
                        // setIsDownloadSoft.
                        carPath = dir.absolutePath
                    }
                }

            }
        }
        scene.softPackageDao.setIsDownloadSoft(
            scene.selectVehicleSoftInfo!!.softPackId,
            scene.selectVehicleSoftInfo!!.versionNo,
            carPath
        )
        scene.setOptionAndLicense(dialog)
    }

    override fun error(code: Int, e: Throwable) {
        scene.safeRunMain {
            // Re-enabling the close control lets the user dismiss the dialog after a failure.
            dialog.ivClose?.isClickable = true
            dialog.setTitle(R.string.installation_failed)
            scope {
                withIO {
                    val zipPath =
                        getDownloadZipPath() + scene.selectVehicleSoftInfo!!.softPackId + ".zip"
                    // Only the zip is deleted here, and extracted folders are left in place.
                    FileUtils.deleteFile(zipPath)
                }
            }
        }
    }

    override fun finished() {
    }
}
