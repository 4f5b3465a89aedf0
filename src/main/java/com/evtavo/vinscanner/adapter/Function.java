/*
 * Callback that receives one value and returns nothing.
 */
package com.evtavo.vinscanner.adapter;

public interface Function<T> {
    void accept(T t);
}
