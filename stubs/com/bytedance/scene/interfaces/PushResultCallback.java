// Replaces com.bytedance.scene for this build: receives the result a pushed scene left
// (NavigationScene.setResult) when that scene leaves the stack; null when it left none.
package com.bytedance.scene.interfaces;

public interface PushResultCallback {
    void onResult(Object result);
}
