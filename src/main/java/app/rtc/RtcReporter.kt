package app.rtc

import io.agora.rtc2.RtcEngine
import java.lang.ref.WeakReference

/**
 * Holds the RTC engine weakly for DelayedTask (kind 27), which applies its reporting parameters
 * to the engine when it still exists.
 */
class RtcReporter(@JvmField val engineRef: WeakReference<RtcEngine>)
