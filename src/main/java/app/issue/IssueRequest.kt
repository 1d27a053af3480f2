package app.issue

import app.gaze.Gaze

/**
 * An issue handed to a gaze controller: its type code, the controller's tag, the named parameters
 * and the controller that detects it.
 */
class IssueRequest(
    val issueType: Int,
    val tag: String,
    val params: Map<String, Any?>,
    val gaze: Gaze?,
) {
    /** The parameter stored under key, or null when it is absent or of another type. */
    @Suppress("UNCHECKED_CAST")
    fun <T> param(key: String): T? = params[key] as? T
}
