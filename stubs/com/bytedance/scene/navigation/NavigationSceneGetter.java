// Replaces com.bytedance.scene for this build: finds the NavigationScene a scene lives in by
// walking up its parents.
package com.bytedance.scene.navigation;

import com.bytedance.scene.Scene;

public final class NavigationSceneGetter {
    private NavigationSceneGetter() {
    }

    public static NavigationScene getNavigationScene(Scene scene) {
        for (Scene s = scene.getParentScene(); s != null; s = s.getParentScene()) {
            if (s instanceof NavigationScene) {
                return (NavigationScene) s;
            }
        }
        return null;
    }

    public static NavigationScene requireNavigationScene(Scene scene) {
        NavigationScene navigationScene = getNavigationScene(scene);
        if (navigationScene == null) {
            throw new IllegalStateException("Scene " + scene + " is not in a NavigationScene");
        }
        return navigationScene;
    }
}
