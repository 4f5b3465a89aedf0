/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package com.evtavo.baisc.base.mvvm.common

public interface MvvmLifecycle {
}
