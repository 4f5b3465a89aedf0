// Replaces com.bytedance.scene for this build: options of NavigationScene.push - the callback that
// gets the pushed scene's result, scenes to take off the stack first, translucency (the scene below
// stays shown), clearing the current scene or the whole stack, and an enter animation.
package com.bytedance.scene.interfaces;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.bytedance.scene.Scene;
import com.bytedance.scene.animation.NavigationAnimationExecutor;

import java.util.function.Predicate;

public final class PushOptions {
    private final PushResultCallback mPushResultCallback;
    private final Predicate<Scene> mRemovePredicate;
    private final boolean mTranslucent;
    private final boolean mClearCurrent;
    private final boolean mClearTask;
    private final NavigationAnimationExecutor mAnimation;

    private PushOptions(Builder builder) {
        mPushResultCallback = builder.mPushResultCallback;
        mRemovePredicate = builder.mRemovePredicate;
        mTranslucent = builder.mTranslucent;
        mClearCurrent = builder.mClearCurrent;
        mClearTask = builder.mClearTask;
        mAnimation = builder.mAnimation;
    }

    public PushResultCallback getPushResultCallback() {
        return mPushResultCallback;
    }

    public Predicate<Scene> getRemovePredicate() {
        return mRemovePredicate;
    }

    public boolean isTranslucent() {
        return mTranslucent;
    }

    public boolean isClearCurrent() {
        return mClearCurrent;
    }

    public boolean isClearTask() {
        return mClearTask;
    }

    public NavigationAnimationExecutor getAnimation() {
        return mAnimation;
    }

    /** Matches the scenes of one class, so pushing with it keeps a single instance of that class on the stack. */
    public static class SingleTaskPredicate implements Predicate<Scene> {
        private final Class<? extends Scene> mSceneClass;

        public SingleTaskPredicate(Class<? extends Scene> sceneClass) {
            mSceneClass = sceneClass;
        }

        @Override
        public boolean test(Scene scene) {
            return scene.getClass() == mSceneClass;
        }
    }

    public static class Builder {
        private PushResultCallback mPushResultCallback;
        private Predicate<Scene> mRemovePredicate;
        private boolean mTranslucent;
        private boolean mClearCurrent;
        private boolean mClearTask;
        private NavigationAnimationExecutor mAnimation;

        public Builder setPushResultCallback(PushResultCallback callback) {
            mPushResultCallback = callback;
            return this;
        }

        public Builder setRemovePredicate(Predicate<Scene> predicate) {
            mRemovePredicate = predicate;
            return this;
        }

        public Builder setTranslucent(boolean translucent) {
            mTranslucent = translucent;
            return this;
        }

        public Builder clearCurrent() {
            mClearCurrent = true;
            return this;
        }

        public Builder clearTask() {
            mClearTask = true;
            return this;
        }

        public Builder setAnimation(NavigationAnimationExecutor executor) {
            mAnimation = executor;
            return this;
        }

        /** View animations: enterAnim plays on the pushed scene's view; exitAnim on the view it covers. */
        public Builder setAnimation(Context context, int enterAnim, int exitAnim) {
            // This executor loads only view animation resources, since AnimationUtils throws on an
            // animator resource, and it runs on push only; the library's resource executor also
            // accepts animator resources.
            final Context appContext = context.getApplicationContext();
            mAnimation = new NavigationAnimationExecutor() {
                @Override
                public void executePushAnimation(View enterView, View exitView) {
                    if (enterAnim != 0) {
                        enterView.startAnimation(AnimationUtils.loadAnimation(appContext, enterAnim));
                    }
                    if (exitAnim != 0 && exitView != null) {
                        exitView.startAnimation(AnimationUtils.loadAnimation(appContext, exitAnim));
                    }
                }
            };
            return this;
        }

        public PushOptions build() {
            return new PushOptions(this);
        }
    }
}
