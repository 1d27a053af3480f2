/*
 * Pairs a required common live configuration with an optional video configuration.
 */
package com.meldedor.videocall.pusher.cmm_interface

class LivePushConfig(
    val commonConfig: LiveCommonConfig,
    var videoConfig: VideoConfig? = null
) : IConfig
