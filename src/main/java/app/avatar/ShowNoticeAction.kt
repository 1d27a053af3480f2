package app.avatar

import app.game.web.WebActivity

/**
 * [MeFragment] 内部动作：用内置 WebView 打开 [WebActivity.HOST_NOTICE_URL]。
 *
 * @property receiver 即 [MeFragment]，作为 [WebActivity.WebLauncher.start] 的上下文。
 */
internal class ShowNoticeAction(private val receiver: MeFragment) : () -> Unit {

    override fun invoke() {
        with(receiver) {
            // Uses the fragment's context directly, with no activity check and no tracking event
            // first.
            WebActivity.WebLauncher.start(context, WebActivity.HOST_NOTICE_URL)
        }
    }
}
