/*
 * Observers are kept per lifecycle owner in a map, and this one dispatcher registers itself as
 * lifecycle observer of each owner, so an owner's destruction removes exactly its entry. input
 * runs onHandle directly on the caller's thread, while sendResult always reaches observers on the
 * main thread.
 */
package com.evtavo.baisc.base.mvvm.common

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Base of every Messenger: intents come in through [input] and are handled in [onHandle]; results
 * go out through [sendResult] to the observers registered with [output], on the main thread.
 * An observer stays registered until its owner is destroyed; registering again for the same owner
 * replaces its observer.
 */
open class MviDispatcher<T> : ViewModel(), DefaultLifecycleObserver {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val observers = LinkedHashMap<LifecycleOwner, (T) -> Unit>()

    fun output(owner: LifecycleOwner, observer: (T) -> Unit) {
        // A destroyed owner would never report onDestroy again, so its observer is not stored.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        owner.lifecycle.addObserver(this)
        observers[owner] = observer
    }

    fun input(intent: T) {
        onHandle(intent)
    }

    protected open fun onHandle(intent: T) {
    }

    fun sendResult(result: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(result)
        } else {
            mainHandler.post { dispatch(result) }
        }
    }

    private fun dispatch(result: T) {
        // Iterates over a copy, so an observer may register or unregister while results go out;
        // observers run in order of first registration.
        for ((owner, observer) in observers.entries.toList()) {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                observer(result)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        observers.remove(owner)
    }

    override fun onCleared() {
        observers.clear()
        super.onCleared()
    }
}
