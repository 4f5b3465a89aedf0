// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the service registry (an interface to the
// implementation a module registered for it).
package com.xiaojinzi.component.impl.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {

    private static final Map<Class<?>, Object> serviceMap = new ConcurrentHashMap<>();

    private ServiceManager() {
    }

    public static <T> void register(Class<T> tClass, T service) {
        serviceMap.put(tClass, service);
    }

    /** The implementation registered for the interface, or null when no module registered one. */
    public static <T> T get(Class<T> tClass) {
        return tClass.cast(serviceMap.get(tClass));
    }
}
