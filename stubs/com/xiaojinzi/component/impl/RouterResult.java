// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the result of a route: the scene name asked
// for and the scene made for it.
package com.xiaojinzi.component.impl;

import com.bytedance.scene.Scene;

public class RouterResult {

    private final String flag;
    private final Scene scene;

    public RouterResult(String flag, Scene scene) {
        this.flag = flag;
        this.scene = scene;
    }

    public String getFlag() {
        return flag;
    }

    public Scene getScene() {
        return scene;
    }
}
