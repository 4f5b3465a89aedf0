/*
 * Turns a reflected method into a callable service method by building its RequestFactory and
 * passing it to RemoteServiceMethod.
 */
package com.melbevan.ramessageclient.core.engine.retrofit;

import java.lang.reflect.Method;

abstract class ServiceMethod<T> {

    static <T> ServiceMethod<T> parseAnnotations(Method method) {
        RequestFactory requestFactory = RequestFactory.parseAnnotations(method);
        return RemoteServiceMethod.parseAnnotations(method, requestFactory);
    }

    abstract T invoke(String api, Object[] args);
}
