// Replaces com.bytedance.scene for this build: the lifecycle states a Scene moves through, in order.
package com.bytedance.scene;

public enum State {
    NONE, CREATED, VIEW_CREATED, ACTIVITY_CREATED, STARTED, RESUMED
}
