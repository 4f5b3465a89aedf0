/*
 * Opens a clicked ad's url by pushing an X5WebScene onto the home scene's navigation stack.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.os.Bundle
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.dialog.CenterAdDialog
import com.evtavo.baisc.x5web.X5WebScene

internal class AdClickListener(private val scene: TabHomeScene) : CenterAdDialog.OnAdClickListener {
    override fun onAdClick(url: String) {
        //广告跳转
        val bundle = Bundle()
        // The url is carried in the arguments bundle under the key bundle_key_url.
        bundle.putString("bundle_key_url", url)
        scene.requireNavigationScene().push(X5WebScene::class.java, bundle)
    }

}
