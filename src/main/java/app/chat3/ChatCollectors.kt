package app.chat3

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/** The chat's screen state: each change refreshes the input panel. */
class ChatStateCollector(private val fragment: PrivateChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.screenState.collect { fragment.inputPanel?.refreshState() }
    }
}

/** The peer's user info: each loaded value is kept and bound (updateUserInfo), then the room entrance is refreshed. */
class UserInfoCollector(private val fragment: PrivateChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.userInfoFlow.filterNotNull().collect { info ->
            fragment.userInfo = info
            fragment.updateUserInfo(info, fragment.chatViewModel.isConfiguredAccount())
            fragment.refreshRoomEntrance()
        }
    }
}

/** The input configuration: handed to the input panel. */
class InputConfigCollector(private val fragment: PrivateChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.inputConfig.collect { fragment.inputPanel?.inputConfig = it }
    }
}

/** The chat permission: each change refreshes the input panel. */
class PermissionCollector(private val fragment: PrivateChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.chatPermissionFlow().collect { fragment.inputPanel?.refreshState() }
    }
}

/** The peer's tags: handed to the banner. */
class TagsCollector(private val fragment: PrivateChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.tagsFlow.collect { fragment.bannerController?.currentTags = it }
    }
}

/** Scroll requests of the view model: the message list scrolls to the bottom. */
class ScrollEventCollector(private val fragment: PrivateChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.scrollEvents.collect { fragment.messageListPanel?.scrollToBottom() }
    }
}

/** The peer's block state: the input panel is refreshed once the view is up (block changes come through the block listener). */
class BlockStateCollector(private val fragment: PrivateChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.inputPanel?.refreshState()
    }
}

/** The VIP guide of the private chat (non-official, non-campaign users); no guide step is in the app. */
class VipGuideCollector(private val fragment: PrivateChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** The follow state: kept by the input panel, which is refreshed. */
class FollowStateObserver(private val fragment: PrivateChatFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val panel = fragment.inputPanel ?: return
        panel.followed = value
        panel.refreshState()
    }
}

/** Run (in GlobalScope) for each message the chat sends; nothing is evident to do. */
class OutgoingMessageTask(private val fragment: PrivateChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
