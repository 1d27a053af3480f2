package com.meldedor.videocall.pusher.cmm_interface

import app.rtc2.LiveRtcManager
import io.agora.rtc2.RtcEngine

/** The live RTC engine the local camera preview is set up on; null while no engine is created. */
fun LiveRtcManager.enginePreview(): RtcEngine? = engine
