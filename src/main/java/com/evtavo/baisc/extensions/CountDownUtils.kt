/*
 * Runs a one-second-step countdown as a cold flow collected in the Scene's lifecycleScope; the
 * returned Job lets callers cancel it early.
 */
package com.evtavo.baisc.extensions

import androidx.lifecycle.lifecycleScope
import com.bytedance.scene.Scene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 协程实现倒计时
 * [time]倒计时总时长，单位秒
 * [next] 倒计时回调,方法参数为剩余时间
 */
fun Scene.countDown(
    time: Int = 60,
    start: (CoroutineScope) -> Unit,
    end: () -> Unit, next: (Int) -> Unit
): Job {
    return lifecycleScope.launch {
        flow {
            // With time 3 it emits 3, 2, 1, 0, each after a one-second delay, so the first tick
            // arrives after one second.
            for (i in time downTo 0) {
                delay(1000)
                emit(i)
            }
        }.onStart {
            start(this@launch)
        }
            .onCompletion {
                // Runs after the last tick, on cancellation, or on error.
                end()
            }.catch { }
            .collect {
                next(it)
            }
    }
}
