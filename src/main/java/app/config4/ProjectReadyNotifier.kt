/*
 * A function object that signals success by calling onSuccess on the progress listener passed to
 * invoke, so one instance can be applied to many listeners.
 */
package app.config4

import com.meldedor.lib.offline_resource.model.Project
import ssr.listener.ProgressListener
import ssr.listener.SsrStage

internal class ProjectReadyNotifier(project: Project, stage: SsrStage, f: Float) : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) {
        listener.onSuccess()
    }
}
