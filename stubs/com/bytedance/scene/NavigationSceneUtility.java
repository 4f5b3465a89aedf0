// Replaces com.bytedance.scene for this build: sets up an activity's scene stack with a root scene
// class and its arguments, giving the SceneDelegate that the activity forwards back presses to.
package com.bytedance.scene;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.bytedance.scene.navigation.NavigationScene;

public final class NavigationSceneUtility {
    private NavigationSceneUtility() {
    }

    public static Builder setupWithActivity(ComponentActivity activity, Class<? extends Scene> rootSceneClass) {
        return new Builder(activity, rootSceneClass);
    }

    public static final class Builder {
        private final ComponentActivity mActivity;
        private final Class<? extends Scene> mRootSceneClass;
        private Bundle mRootSceneArguments;

        Builder(ComponentActivity activity, Class<? extends Scene> rootSceneClass) {
            mActivity = activity;
            mRootSceneClass = rootSceneClass;
        }

        public Builder rootSceneArguments(Bundle arguments) {
            mRootSceneArguments = arguments;
            return this;
        }

        /** Restoring scenes is not supported here: they are always built anew with the activity. */
        public Builder supportRestore(boolean supportRestore) {
            return this;
        }

        public SceneDelegate build() {
            return new SceneDelegate(mActivity, new NavigationScene(mRootSceneClass, mRootSceneArguments));
        }
    }
}
