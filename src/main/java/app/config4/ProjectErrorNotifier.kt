/*
 * A function object that reports failure by calling onError on the progress listener it receives.
 */
package app.config4

import com.meldedor.lib.offline_resource.model.Project
import ssr.listener.ProgressListener

internal class ProjectErrorNotifier(project: Project,e: Exception) : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) {
        listener.onError()
    }
}
