package app.avatar

import app.call.model.VisibilityEvent
import app.log.Reporter
import com.meldedor.videocall.lib_commons.model.ContentData

/**
 * 处理内容列表的回调
 */
class ContentListHandler(
    private val fragment: ProfileSettingsFragment
) : (List<ContentData>) -> Unit {

    /**
     * The items are removed first and the visibility event is reported afterwards, even when the
     * list is empty.
     */
    override fun invoke(ids: List<ContentData>) {
        fragment.removeContents(ids)
        Reporter.log(VisibilityEvent())
    }
}
