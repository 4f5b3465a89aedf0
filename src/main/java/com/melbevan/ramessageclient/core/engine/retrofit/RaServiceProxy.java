/*
 * Turns an interface into a dynamic proxy whose calls become remote calls for one client package.
 * The handler answers Object methods itself and runs interface default methods locally through
 * Platform. Every other method goes through a ServiceMethod, which is parsed once per Method and
 * kept in serviceMethodCache.
 */
package com.melbevan.ramessageclient.core.engine.retrofit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 由远程接口生成动态代理: 接口默认方法在本地执行, 其余方法转为远程调用
 */
public final class RaServiceProxy {

    private static final Map<Method, ServiceMethod<?>> serviceMethodCache = new ConcurrentHashMap<>();

    private RaServiceProxy() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(final String clientPackageName, final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The proxy is defined in the interface's own class loader, which can see the interface.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Object 的方法由处理器自己执行
                        if (method.getDeclaringClass() == Object.class) {
                            // Runs equals, hashCode and toString on the handler object, not on the
                            // proxy.
                            return method.invoke(this, args);
                        }
                        // Proxy passes null args for methods without parameters; an empty array
                        // keeps later indexing uniform.
                        Object[] realArgs = args != null ? args : new Object[0];
                        Platform platform = Platform.get();
                        return platform.isDefaultMethod(method)
                                ? platform.invokeDefaultMethod(method, service, proxy, realArgs)
                                : loadServiceMethod(method).invoke(clientPackageName, realArgs);
                    }
                });
    }

    private static ServiceMethod<?> loadServiceMethod(Method method) {
        // This lock-free lookup is the fast path. The synchronized re-check below ensures
        // parseAnnotations runs at most once per Method, even when two threads miss the cache
        // together.
        ServiceMethod<?> result = serviceMethodCache.get(method);
        if (result != null) {
            return result;
        }
        synchronized (serviceMethodCache) {
            result = serviceMethodCache.get(method);
            if (result == null) {
                result = ServiceMethod.parseAnnotations(method);
                serviceMethodCache.put(method, result);
            }
        }
        return result;
    }
}
