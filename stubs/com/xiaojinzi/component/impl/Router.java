// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the router. Routes here are scenes by name:
// Router.with("m.diagnose").navigateScene() makes the scene that a host's table registered under that name.
package com.xiaojinzi.component.impl;

import android.os.Bundle;

import com.bytedance.scene.Scene;
import com.xiaojinzi.component.impl.scene.SceneManager;

public class Router {

    private Router() {
    }

    public static SceneNavigator with(String flag) {
        return new SceneNavigator(flag);
    }

    public static class SceneNavigator {

        private final String flag;

        SceneNavigator(String flag) {
            this.flag = flag;
        }

        /** A new scene of the name, or null when no registered host has a scene of that name. */
        public Scene navigateScene() {
            if (flag == null || flag.isEmpty()) return null;
            return SceneManager.get(flag, (Bundle) null);
        }
    }
}
