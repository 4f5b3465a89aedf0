// Replaces com.bytedance.scene for this build: a per-scene registry of objects kept under a key.
package com.bytedance.scene;

import java.util.HashMap;
import java.util.Map;

public final class Scope {
    private final Map<Object, Object> mServices = new HashMap<>();

    public void register(Object key, Object service) {
        mServices.put(key, service);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Object key) {
        return (T) mServices.get(key);
    }
}
