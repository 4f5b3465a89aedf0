// Replaces com.bytedance.scene for this build: a back-press handler registered on a
// NavigationScene; returning true consumes the back press.
package com.bytedance.scene.navigation;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
