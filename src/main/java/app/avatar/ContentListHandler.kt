/*
 * Removes the given content ids from the fragment, then logs a visibility event.
 */
package app.avatar

import app.call.model.VisibilityEvent
import app.log.Reporter

/**
 * 处理内容列表的回调
 */
class ContentListHandler(
    private val fragment: ProfileSettingsFragment
) : (List<String>) -> Unit {

    override fun invoke(ids: List<String>) {
        fragment.removeContents(ids)
        Reporter.log(VisibilityEvent())
    }
}
