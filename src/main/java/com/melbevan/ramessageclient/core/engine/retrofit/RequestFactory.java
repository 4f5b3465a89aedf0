/*
 * Inspects a reflected method's generic parameter types once and records whether it is a Kotlin
 * suspend function, which is marked by a Continuation parameter. parseAnnotations runs a Builder,
 * and the Builder's fields are copied into final fields of the factory.
 */
package com.melbevan.ramessageclient.core.engine.retrofit;

import com.melbevan.util.Utils;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import kotlin.coroutines.Continuation;

final class RequestFactory {

    // 构建请求工厂
    public static RequestFactory parseAnnotations(Method method) {
        return new Builder(method).build();
    }

    final Method method;
    final Type[] parameterTypes;
    final boolean isKotlinSuspendFunction;

    RequestFactory(Builder builder) {
        method = builder.method;
        parameterTypes = builder.parameterTypes;
        isKotlinSuspendFunction = builder.isKotlinSuspendFunction;
    }

    static final class Builder {
        final Method method;
        final Type[] parameterTypes;
        boolean isKotlinSuspendFunction;

        Builder(Method method) {
            this.method = method;
            // Generic parameter types keep their type arguments, for example Continuation<? super
            // String>, and Utils.getRawType reduces them to a Class for the comparison.
            this.parameterTypes = method.getGenericParameterTypes();
        }

        RequestFactory build() {
            for (Type parameterType : parameterTypes) {
                // If the Continuation class cannot be loaded, the NoClassDefFoundError is ignored
                // and the flag stays false.
                try {
                    Class<?> rawType = Utils.getRawType(parameterType);
                    if (rawType == Continuation.class) {
                        isKotlinSuspendFunction = true;
                        // The first Continuation parameter is enough to set the flag, so the scan
                        // stops there.
                        break;
                    }
                } catch (NoClassDefFoundError ignored) {
                }
            }
            return new RequestFactory(this);
        }
    }
}
