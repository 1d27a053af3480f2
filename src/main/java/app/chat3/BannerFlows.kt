package app.chat3

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.banner.BannerStore
import app.chat5.ChatPermissionState
import app.chat5.ChatViewModel
import app.model.state.KeyValueEntry
import app.msg.MessageFrom
import app.telemetry3.PrefsStore
import app.upload.SayHiRequest
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The view model's scroll events as the floating panel takes them. */
class ScrollEventFlow(val events: Flow<Unit>)

/** Whether chatting with the peer is unlocked. */
class PermissionUnlockFlow(source: StateFlow<ChatPermissionState>) : Flow<Boolean> by source.map({ it.isUnlocked })

/** The banner is shown while its stored flag is on and the peer has tags to show. */
class BannerCombineTransform : suspend (List<KeyValueEntry>, Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(tags: List<KeyValueEntry>, visible: Boolean, unlocked: Boolean, canSayHi: Boolean): Boolean =
        visible && tags.isNotEmpty()
}

/** Closing the banner stores its flag off for this peer and tells every user of the key. */
class BannerCloseAction(private val fragment: PrivateChatFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.chatViewModel
        val key = viewModel.bannerStore.keyFor(viewModel.getAccountId() ?: "")
        PrefsStore.putBoolean(key, false)
        BannerStore.flows[key]?.value = false
    }
}

/** The floating panel's say hi: the greeting request for the peer. */
class SayHiAction(private val viewModel: ChatViewModel) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val uid = viewModel.getAccountId() ?: return
        activity.lifecycleScope.launch(block = SayHiRequest(MessageFrom.FromGreeting, uid, activity, EventScene.ChatSecGems, null))
    }
}
