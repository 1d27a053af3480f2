package com.meldedor.lib.goldeneye.lifecycle

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A state that is active or inactive (the app in front, a foreground service running, a call going
 * on...). Each change is handed to the enabled callbacks; with [notifyOnAdd] a new callback is told
 * the current state at once. Owners start inactive.
 */
open class BaseLifecycleOwner(private val notifyOnAdd: Boolean) {
    @Volatile
    private var active = false
    private val callbacks = CopyOnWriteArrayList<OwnerCallback>()

    open fun isActive(): Boolean = active

    fun activate() = update(true)

    fun deactivate() = update(false)

    private fun update(value: Boolean) {
        synchronized(this) {
            if (active == value) return
            active = value
        }
        for (callback in callbacks) {
            dispatch(callback, value)
        }
    }

    private fun dispatch(callback: OwnerCallback, value: Boolean) {
        if (!callback.isEnabled()) return
        if (value) callback.onActive() else callback.onInactive()
    }

    fun addCallback(callback: OwnerCallback) {
        callbacks.add(callback)
        if (notifyOnAdd) dispatch(callback, active)
    }

    fun removeCallback(callback: OwnerCallback) {
        callbacks.remove(callback)
    }
}
