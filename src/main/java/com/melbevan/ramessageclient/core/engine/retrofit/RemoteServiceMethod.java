/*
 * Performs one remote call for an interface method. The constructor records the raw type of each
 * declared parameter once. invoke wraps each argument value, then hands both lists to
 * awaitResponse. A suspend function passes its own Continuation and returns what awaitResponse
 * returns, while a plain function waits inside runBlocking on the calling thread.
 */
package com.melbevan.ramessageclient.core.engine.retrofit;

import com.melbevan.model.RaRequestTypeArg;
import com.melbevan.model.RaRequestTypeParameter;
import com.melbevan.util.Utils;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * 把接口方法的一次调用转为远程调用: 参数类型与参数值分别包装成可序列化对象发给服务端.
 * 挂起函数挂起等待应答; 普通函数阻塞当前线程直到应答到达.
 */
final class RemoteServiceMethod<T> extends ServiceMethod<T> {

    static <T> ServiceMethod<T> parseAnnotations(Method method, RequestFactory requestFactory) {
        return new RemoteServiceMethod<>(method, requestFactory);
    }

    private final Method method;
    private final boolean isKotlinSuspendFunction;
    private final ArrayList<RaRequestTypeParameter> parameters = new ArrayList<>();

    private RemoteServiceMethod(Method method, RequestFactory requestFactory) {
        this.method = method;
        this.isKotlinSuspendFunction = requestFactory.isKotlinSuspendFunction;
        Type[] types = requestFactory.parameterTypes;
        // 挂起函数的最后一个参数是 Continuation, 不发给服务端
        int count = isKotlinSuspendFunction ? types.length - 1 : types.length;
        for (int i = 0; i < count; i++) {
            // Generic types are reduced by Utils.getRawType, so List<String> is sent as List.
            parameters.add(new RaRequestTypeParameter(Utils.getRawType(types[i])));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    T invoke(String api, Object[] args) {
        final ArrayList<RaRequestTypeArg> argsList = new ArrayList<>();
        // Only the first parameters.size arguments are wrapped, which leaves out the trailing
        // Continuation of a suspend call.
        for (int i = 0; i < parameters.size(); i++) {
            argsList.add(new RaRequestTypeArg(args[i]));
        }
        if (isKotlinSuspendFunction) {
            // The Continuation is always the last JVM argument of a compiled suspend call.
            Continuation<T> continuation = (Continuation<T>) args[args.length - 1];
            return (T) KotlinExtensionsKt.awaitResponse(api, method.getName(), parameters, argsList, continuation);
        }
        try {
            // Blocks the calling thread until awaitResponse resumes with the reply.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> KotlinExtensionsKt.awaitResponse(api, method.getName(), parameters, argsList,
                            (Continuation<? super Object>) continuation));
        } catch (InterruptedException e) {
            // runBlocking throws InterruptedException when the waiting thread is interrupted; the
            // interrupt flag is restored and null is returned.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
