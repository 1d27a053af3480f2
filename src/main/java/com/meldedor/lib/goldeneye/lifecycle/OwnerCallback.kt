package com.meldedor.lib.goldeneye.lifecycle

/** Told when a [BaseLifecycleOwner] turns active or inactive; a callback that is not enabled is passed over. */
interface OwnerCallback {
    fun onActive()

    fun onInactive()

    fun isEnabled(): Boolean
}
