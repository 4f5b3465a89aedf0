// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the central register of the hosts' scene tables
// (implemented by SceneCenter).
package com.xiaojinzi.component.scene;

public interface IComponentCenterScene {

    void register(IComponentHostScene hostScene);

    /** Finds the host's table and registers it. */
    void register(String host);

    void unregister(IComponentHostScene hostScene);

    void unregister(String host);
}
