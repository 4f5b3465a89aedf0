// Replaces com.bytedance.scene for this build: what an activity hosting a scene stack tells about
// itself - its theme, its NavigationScene and whether it is visible.
package com.bytedance.scene.ui;

import com.bytedance.scene.navigation.NavigationScene;

public interface SceneNavigationContainer {
    int getThemeId();

    NavigationScene getNavigationScene();

    boolean isVisible();
}
