// Replaces com.bytedance.scene for this build: the pushed scene's view slides in from the right
// while the covered view slides a little to the left.
package com.bytedance.scene.animation.animatorexecutor;

import android.view.View;

import com.bytedance.scene.animation.NavigationAnimationExecutor;

public class HorizontalTransitionAnimatorExecutor extends NavigationAnimationExecutor {
    @Override
    public void executePushAnimation(View enterView, View exitView) {
        int width = enterView.getResources().getDisplayMetrics().widthPixels;
        enterView.setTranslationX(width);
        enterView.animate().translationX(0f).setDuration(300).start();
        if (exitView != null) {
            exitView.animate().translationX(-width / 3f).setDuration(300)
                    .withEndAction(() -> exitView.setTranslationX(0f)).start();
        }
    }
}
