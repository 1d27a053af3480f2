package app.gaze

import app.issue.IssueRequest
import app.issue.IssueResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The app's gazes by tag (the registry in use, once one is installed). */
class GazeRegistry(private val gazes: List<Gaze>) {

    fun getGaze(tag: String): Gaze? = gazes.firstOrNull { it.tag == tag }

    /** The registered gaze of class [cls], or null. */
    fun <T : Gaze> getService(cls: Class<T>): T? = gazes.firstOrNull { cls.isInstance(it) }?.let { cls.cast(it) }

    companion object {
        @Volatile
        private var installed: GazeRegistry? = null

        @JvmStatic
        fun current(): GazeRegistry? = installed

        /** Hands [request] to its gaze controller off the main thread; [callback] gets the result. */
        @JvmStatic
        fun dispatch(request: IssueRequest, callback: ((IssueResult?) -> Unit)?) {
            val controller = request.gaze as? GazeController ?: return
            GlobalScope.launch(Dispatchers.IO) {
                val result = controller.detectIssue(request)
                callback?.invoke(result)
            }
        }
    }
}
