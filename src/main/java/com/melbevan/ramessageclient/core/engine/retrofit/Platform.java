/*
 * Picks, once at class load, a strategy for detecting and calling interface default methods
 * through reflection, based on the VM name and runtime version. get() always returns that single
 * shared instance. Android21 and RoboVm report no default methods and throw AssertionError if
 * asked to invoke one, so isDefaultMethod has to be checked before invokeDefaultMethod. Java8,
 * Java16 and Android24 cache a reflective handle on first use in an unsynchronized field.
 */
package com.melbevan.ramessageclient.core.engine.retrofit;

import android.os.Build;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 自带反射设备平台机制
 */
abstract class Platform {
  private static final Platform PLATFORM = createPlatform();

  static Platform get() {
    return PLATFORM;
  }

  private static Platform createPlatform() {
    // If the property is absent, the switch on a null string throws NullPointerException during
    // class initialization.
    String vmName = System.getProperty("java.vm.name");

    switch (vmName) {
      // Android VMs are split by API level: 24 or higher uses Android24, and anything lower uses
      // Android21.
      case "Dalvik":
        if (Android24.isSupported()) {
          return new Android24();
        } else {
          return new Android21();
        }
      case "RoboVM":
        return new RoboVm();
      // Other VMs are probed newest first. For example, feature version 15 fails the Java16 check,
      // passes Java14, and never reaches Java8.
      default:
        if (Java16.isSupported()) {
          return new Java16();
        }
        if (Java14.isSupported()) {
          return new Java14();
        }
        return new Java8();
    }
  }

  abstract Object invokeDefaultMethod(
      Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable;

  abstract boolean isDefaultMethod(Method method);

  private static final class Java16 extends Platform {

    // Cached InvocationHandler.invokeDefault, looked up reflectively
    private Method invokeDefaultMethod;

    static boolean isSupported() {
      try {

        // Both calls go through reflection, so on a runtime without Runtime.version or feature the
        // NoSuchMethodException is caught below and the method returns false.
        Object runtimeVersion = Runtime.class.getMethod("version").invoke(null);
        return (Integer) runtimeVersion.getClass().getMethod("feature").invoke(runtimeVersion) >= 16;

      } catch (
              InvocationTargetException | IllegalAccessException | NoSuchMethodException ignored) {

      }
      return false;
    }

    @Override
    public boolean isDefaultMethod(Method method) {
      return method.isDefault();
    }

    @Override
    public Object invokeDefaultMethod(
            Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {

      // The method is copied to a local and looked up lazily. If two first calls race, each stores
      // an equal Method.
      Method localInvokeDefaultMethod = invokeDefaultMethod;
      if (localInvokeDefaultMethod == null) {
        invokeDefaultMethod =
                localInvokeDefaultMethod =
                        InvocationHandler.class.getMethod("invokeDefault", Object.class, Method.class, Object[].class);
      }
      // invokeDefault is static, so the receiver is null, and the proxy object, method and
      // arguments are passed as its parameters.
      return localInvokeDefaultMethod.invoke(null, object, method, args);
    }
  }

  private static final class Java14 extends Platform {

    static boolean isSupported() {
      try {
        Object runtimeVersion = Runtime.class.getMethod("version").invoke(null);
        return (Integer) runtimeVersion.getClass().getMethod("feature").invoke(runtimeVersion) >= 14;
      } catch (
              InvocationTargetException | IllegalAccessException | NoSuchMethodException ignored) {

      }
      return false;
    }

    @Override
    public boolean isDefaultMethod(Method method) {
      return method.isDefault();
    }

    @Override
    public Object invokeDefaultMethod(
            Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
      // unreflectSpecial makes a non-virtual handle, so the interface's own default body runs
      // instead of dispatching back to the proxy.
      return MethodHandles.lookup()
              .unreflectSpecial(method, declaringClass)
              .bindTo(object)
              .invokeWithArguments(args);
    }
  }

  private static final class Java8 extends Platform {

    // Because the service interface might not be public, we need to use a MethodHandle lookup
    // that ignores the visibility of the declaringClass.
    private Constructor<Lookup> lookupConstructor;

    @Override
    public boolean isDefaultMethod(Method method) {
      return method.isDefault();
    }

    @Override
    public Object invokeDefaultMethod(
            Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {

      Constructor<Lookup> localLookupConstructor = lookupConstructor;
      if (localLookupConstructor == null) {
        // The private Lookup(Class, int) constructor is fetched and opened once and reused later,
        // but a new Lookup for declaringClass is still created on every call.
        localLookupConstructor = Lookup.class.getDeclaredConstructor(Class.class, int.class);
        localLookupConstructor.setAccessible(true);
        lookupConstructor = localLookupConstructor;
      }
      return localLookupConstructor
              .newInstance(declaringClass, -1 /* trusted */)
              .unreflectSpecial(method, declaringClass)
              .bindTo(object)
              .invokeWithArguments(args);
    }
  }

  private static final class Android24 extends Platform {

    // Because the service interface might not be public, we need to use a MethodHandle lookup
    // that ignores the visibility of the declaringClass.
    private Constructor<Lookup> lookupConstructor;

    static boolean isSupported() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    @Override
    public boolean isDefaultMethod(Method method) {
      return method.isDefault();
    }

    @Override
    public Object invokeDefaultMethod(
            Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {

      // isSupported accepts API 24 and 25, but invocation there throws; only API 26 (O) and above
      // go on. For example, with SDK_INT 25 isDefaultMethod can return true while this call fails.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        throw new UnsupportedOperationException(
                "Calling default methods on API 24 and 25 is not supported");
      }

      Constructor<Lookup> localLookupConstructor = lookupConstructor;
      if (localLookupConstructor == null) {
        localLookupConstructor = Lookup.class.getDeclaredConstructor(Class.class, int.class);
        localLookupConstructor.setAccessible(true);
        lookupConstructor = localLookupConstructor;
      }
      return localLookupConstructor
              .newInstance(declaringClass, -1 /* trusted */)
              .unreflectSpecial(method, declaringClass)
              .bindTo(object)
              .invokeWithArguments(args);
    }
  }

  /**
   * Below API 24 no method is reported as default, so invokeDefaultMethod is unreachable when
   * callers follow isDefaultMethod.
   */
  private static final class Android21 extends Platform {
    @Override
    boolean isDefaultMethod(Method method) {
      return false;
    }

    @Override
    Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args) {
      throw new AssertionError();
    }
  }

  /**
   * Like Android21, it reports no default methods and treats any invocation as an AssertionError.
   */
  private static final class RoboVm extends Platform {
    @Override
    boolean isDefaultMethod(Method method) {
      return false;
    }

    @Override
    Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args) {
      throw new AssertionError();
    }
  }
}
