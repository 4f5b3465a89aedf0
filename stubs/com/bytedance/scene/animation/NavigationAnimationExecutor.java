// Replaces com.bytedance.scene for this build: animates a push - the view of the scene coming in
// and the view of the scene it covers (null when there is none).
package com.bytedance.scene.animation;

import android.view.View;

public abstract class NavigationAnimationExecutor {
    public abstract void executePushAnimation(View enterView, View exitView);
}
