// Replaces com.bytedance.scene for this build: the hooks through which parent scenes (GroupScene,
// NavigationScene) and SceneDelegate attach a child scene and move it through its lifecycle.
package com.bytedance.scene;

import android.app.Activity;
import android.view.ViewGroup;

public final class SceneInternal {
    private SceneInternal() {
    }

    /** Gives the scene its activity, parent and the view group its view goes into. */
    public static void attach(Scene scene, Activity activity, Scene parent, ViewGroup container) {
        scene.attach(activity, parent, container);
    }

    public static void setContainer(Scene scene, ViewGroup container) {
        scene.mContainer = container;
    }

    public static void moveToState(Scene scene, State state) {
        scene.moveToState(state);
    }

    public static void updateVisibility(Scene scene) {
        scene.updateVisibility();
    }

    public static State min(State a, State b) {
        return a.ordinal() <= b.ordinal() ? a : b;
    }
}
