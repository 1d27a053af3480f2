package com.meldedor.videocall.lib_commons.utils

import androidx.lifecycle.DefaultLifecycleObserver

/** The process lifecycle observer that keeps ActivityStack's foreground flag up to date. */
object ActivityUtil {
    @JvmField
    val appLifecycle: DefaultLifecycleObserver = `ActivityUtil$appLifecycle$1`()
}
