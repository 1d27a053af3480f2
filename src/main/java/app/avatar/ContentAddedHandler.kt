/*
 * Handles a finished content addition: closes the loading dialog and, for non-video content, sends
 * an event, updates the content list, shows an upload dialog and logs a visibility event.
 */
package app.avatar

import app.analytics.EventReporter2
import app.dialogs.MediaUploadDialogs
import app.log.Reporter
import app.call.model.VisibilityEvent
import com.meldedor.videocall.lib_commons.model.ContentData
import unnamed.CharCodec

/**
 * 处理内容添加成功的回调
 */
class ContentAddedHandler(private val fragment: ProfileSettingsFragment) : (ContentData) -> Unit {

    override fun invoke(content: ContentData) {
        // 关闭加载对话框
        fragment.dialog?.dismiss()
        // Video content stops here and skips all later steps.
        if (content.attachmentType == "video") {
            return
        }

        // 解码字符串
        val chars = CharArray(10)
        for (index in 0 until 10) {
            var code = "rtqawrnqcf"[index].code
            // Codes 33 to 127 go through CharCodec.shift, wrapped by adding 94 when negative, then
            // offset by 33; other codes stay unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = CharCodec.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        EventReporter2(String(chars)).send()

        // 添加到列表顶部
        fragment.contentAdapter.apply {
            // With eight or more items, the first item is replaced only if a footer exists;
            // otherwise the content is inserted at index 1.
            if (data.size >= 8) {
                if (hasFooter()) {
                    data[0] = content
                    notifyItemChanged(0 + headerLayoutCount)
                }
            } else {
                addFooter()
                addData(1, content)
            }
        }

        fragment.context?.let {
            MediaUploadDialogs.create(it,false).show()
        }

        Reporter.log(VisibilityEvent())
    }
}
