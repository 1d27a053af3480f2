package com.meldedor.lib.goldeneye.lifecycle

/** A monitor that follows the process lifecycle; it registers in ProcessLifecycleHelper.observers. */
interface AppLifecycleObserver
