package com.meldedor.lib.goldeneye.lifecycle

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Where lifecycle work runs: the main thread's handler, and one background thread made on first use. */
object LifecycleExecutors {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmField
    val executor: Lazy<Executor> = lazy { Executors.newSingleThreadExecutor { Thread(it, "GE#Lifecycle") } }

    @JvmStatic
    fun handler(): Handler = mainHandler
}
