/*
 * Bundles the inputs of a render session: context, Agora RtcEngine, FaceUnity controller, render
 * options and optional callbacks and mirror settings. timeoutMs defaults to 1000, and
 * finalizeDeferred defaults to true.
 */
package app.video.render

import android.content.Context
import app.faceunity.controller.FaceUnityController
import io.agora.rtc2.RtcEngine

data class RtcSessionConfig(
    val context: Context,
    val rtcEngine: RtcEngine,
    val frameObserver: FaceUnityController,
    val renderCallbacks: RenderTag?,
    val renderOptions: RenderEngine,
    val mirror: MirrorConfig?,
    val timeoutMs: Long = 1_000L,
    val finalizeDeferred: Boolean = true,
)
