package com.meldedor.lib.goldeneye.lifecycle

/** An activity tracker held in ProcessLifecycleHelper.trackedActivities. */
interface LifecycleListener
