/*
 * Contract for navigating to the vehicle repair information scene through a NavigationScene.
 */
package com.evtavo.baisc.api.expand.service

import com.bytedance.scene.navigation.NavigationScene

interface ExpandRouterService {
    /**
     * 跳转车辆维修信息页面
     */
    fun goToRepairInfoScene(mNavigationScene: NavigationScene)

}
