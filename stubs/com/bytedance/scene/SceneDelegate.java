// Replaces com.bytedance.scene for this build: ties a NavigationScene to its activity. The
// navigation's view goes into the activity's content view, and the activity's lifecycle
// (start, resume, pause, stop, destroy) drives the navigation and so every scene in it.
package com.bytedance.scene;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.scene.navigation.NavigationScene;

public final class SceneDelegate implements LifecycleEventObserver {
    private final NavigationScene mNavigationScene;

    SceneDelegate(ComponentActivity activity, NavigationScene navigationScene) {
        mNavigationScene = navigationScene;
        ViewGroup content = activity.findViewById(android.R.id.content);
        SceneInternal.attach(navigationScene, activity, null, content);
        SceneInternal.moveToState(navigationScene, State.ACTIVITY_CREATED);
        activity.getLifecycle().addObserver(this);
    }

    public NavigationScene getNavigationScene() {
        return mNavigationScene;
    }

    /** True when a scene took the back press; false when the activity should handle it. */
    public boolean onBackPressed() {
        return mNavigationScene.onBackPressed();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
            case ON_PAUSE:
                SceneInternal.moveToState(mNavigationScene, State.STARTED);
                break;
            case ON_RESUME:
                SceneInternal.moveToState(mNavigationScene, State.RESUMED);
                break;
            case ON_STOP:
                SceneInternal.moveToState(mNavigationScene, State.ACTIVITY_CREATED);
                break;
            case ON_DESTROY:
                SceneInternal.moveToState(mNavigationScene, State.NONE);
                source.getLifecycle().removeObserver(this);
                break;
            default:
                break;
        }
    }
}
