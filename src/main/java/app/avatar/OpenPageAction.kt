/*
 * Runs as a no-argument callback on MeFragment. It builds an event from decoded names, sends it
 * with sendDefault, and then opens WebActivity.OPEN_PAGE_URL through WebActivity.WebLauncher.
 */
package app.avatar

import app.analytics.EventReporter2
import app.game.web.WebActivity
import strings.StringCodec
import tracking.EventFields

/**
 * [MeFragment] 内部动作：上报一个事件后，用 Activity 打开 [WebActivity.OPEN_PAGE_URL] 页面。
 *
 * @property receiver 即 [MeFragment]，用它取得 Activity。
 */
internal class OpenPageAction(private val receiver: MeFragment) : () -> Unit {

    override fun invoke() {
        with(receiver) {
            val firstParam = StringCodec.decode("enkem")
            val secondParam = StringCodec.decode("dgcpuaegpvgt")
            val event = EventReporter2(StringCodec.decode("dgcpuaegpvgt"))
            EventFields.putParams("v{rg", event, firstParam, "gxgpvacevkqp", secondParam)
            event.sendDefault()
            // The event has already been sent when no activity is attached; only the page launch
            // is skipped.
            activity?.let {
                WebActivity.WebLauncher.start(it, WebActivity.OPEN_PAGE_URL, false)
            }
        }
    }
}
