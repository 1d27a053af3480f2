package com.meldedor.lib.frame.network.binder

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * One channel of a request's results (state, data, change or error). [post] hands the value to the
 * observers on the main thread; an observer added with an owner stops with the owner's lifecycle,
 * one added with a null owner observes for good. Like LiveData, a new observer first gets the last
 * value posted.
 */
class Observer<T> {
    private val live = MutableLiveData<T>()

    fun observe(owner: LifecycleOwner?, block: (T) -> Unit) {
        val observer = androidx.lifecycle.Observer<T> { block(it) }
        if (owner == null) {
            live.observeForever(observer)
        } else {
            live.observe(owner, observer)
        }
    }

    fun post(value: T) {
        // On the main thread every value is delivered; from another thread values posted in quick
        // succession may be merged into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            live.value = value
        } else {
            live.postValue(value)
        }
    }
}
