/*
 * Process-wide event bus that keeps one MutableSharedFlow per Class key, created on first request,
 * returned directly by with or as LiveData by on.
 */
package com.telravex.kernel.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ConcurrentHashMap

object SharedFlowBus {

    private var events = ConcurrentHashMap<Any, MutableSharedFlow<Any>>()

    @JvmStatic
    fun <T> with(key: Class<T>): MutableSharedFlow<T> {
        if (!events.containsKey(key)) {
            // Replay 3 and extra buffer 5; when full the oldest event is dropped, so emit never
            // suspends.
            events[key] = MutableSharedFlow(3, 5, BufferOverflow.DROP_OLDEST)
        }

        @Suppress("UNCHECKED_CAST")
        return events[key] as MutableSharedFlow<T>
    }

    @JvmStatic
    fun <T> on(key: Class<T>): LiveData<T> {
        return with(key).asLiveData()
    }

}
