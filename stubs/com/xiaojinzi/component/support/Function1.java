// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: a one-argument function
// (the generated scene tables register their factories as these).
package com.xiaojinzi.component.support;

public interface Function1<T, R> {

    R apply(T t);
}
