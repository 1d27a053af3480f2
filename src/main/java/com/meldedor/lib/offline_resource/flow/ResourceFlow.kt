package com.meldedor.lib.offline_resource.flow

import com.meldedor.lib.offline_resource.model.Project
import ssr.listener.SsrStage

/**
 * Runs the steps of fetching one project in order. Each step ends with [next] (the following
 * step runs; after the last one the callback gets onComplete) or with [fail] (the callback gets
 * onError and the remaining steps are skipped).
 */
class ResourceFlow(val project: Project) {

    /** One step of the flow. */
    interface IParseResourceFlow {
        suspend fun process()
    }

    interface Callback {
        fun onFinish(project: Project, stage: SsrStage, percentage: Float)

        fun onComplete(project: Project)

        fun onError(project: Project, e: Exception)
    }

    class FlowException(message: String) : Exception(message)

    val steps: MutableList<IParseResourceFlow> = mutableListOf()

    var callback: Callback? = null

    /** The step that runs now. */
    var index: Int = 0

    /** Runs the step at [index]. */
    suspend fun start() {
        val step = steps.getOrNull(index)
        if (step == null) {
            callback?.onComplete(project)
            return
        }
        try {
            step.process()
        } catch (e: Exception) {
            fail(e)
        }
    }

    /** Moves on to the following step, or completes the flow after the last one. */
    suspend fun next() {
        index++
        start()
    }

    fun fail(e: Exception) {
        callback?.onError(project, e)
    }

    companion object {
        const val TAG = "offline-resource:ResourceFlow"
    }
}
