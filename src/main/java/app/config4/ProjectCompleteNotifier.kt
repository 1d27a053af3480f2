/*
 * A function object that, when applied to a progress listener, calls its onFinish.
 */
package app.config4

import com.meldedor.lib.offline_resource.model.Project
import ssr.listener.ProgressListener

internal class ProjectCompleteNotifier(project: Project) : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) {
        listener.onFinish()
    }
}
