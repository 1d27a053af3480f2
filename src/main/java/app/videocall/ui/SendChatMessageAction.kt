/*
 * Hands received chat content to the guide's dialog queue, together with a random number, a copy
 * of the content list, the activity and the model.
 */
package app.videocall.ui

import utils.CommonUtils
import com.meldedor.videocall.lib_commons.model.chat.VideoChatContent
import kotlin.random.Random

class SendChatMessageAction(val presenter: CallGuideFragment) : Function1<Any, Unit> {

    override fun invoke(content: Any) {
        (content as VideoChatContent).apply {
            presenter.guideDialogs
                .dispatchNext(
                    CommonUtils.nextIntInRange(
                        Random.Default, IntRange(1, 3)
                    ),
                    this.content.toMutableList(),
                    presenter.activity,
                    presenter.model
                )
            return
        }
    }
}
