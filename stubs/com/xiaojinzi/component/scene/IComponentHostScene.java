// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the scene table of one host
// (implemented by ModuleSceneImpl and the generated *SceneGenerated classes).
package com.xiaojinzi.component.scene;

import android.app.Application;

import java.util.Set;

public interface IComponentHostScene {

    String getHost();

    /** The scene names this host registers. */
    Set<String> getSceneSet();

    /** Registers the host's scene factories. */
    void onCreate(Application application);

    /** Removes them again. */
    void onDestroy();
}
