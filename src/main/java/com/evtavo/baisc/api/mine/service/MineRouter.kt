/*
 * Route keys passed to MineRouterService; the settings scene is the only one.
 */
package com.evtavo.baisc.api.mine.service

enum class MineRouter {
    SCENE_SETTINGS, //展示设置页
}
