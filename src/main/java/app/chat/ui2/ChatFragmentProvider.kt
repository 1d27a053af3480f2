package app.chat.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** AppJoint service that builds the chat screens (implemented by app.call5.ChatFragmentFactory). */
interface ChatFragmentProvider {
    /** A chat screen for [args] and its back-press check (true when it handled the press). */
    fun createFragment(args: Bundle, config: ChatScreenType): Pair<Fragment, () -> Boolean>

    /** The current number of unread messages. */
    fun getTabCount(): Int

    /** The chat list screen for [config]. */
    fun getChatState(config: ChatScreenType): Fragment

    /** The unread count as it changes. */
    fun getStateFlow(): StateFlow<*>

    /** The live-room chat page at [position]. */
    fun getItem(position: Int): Fragment

    /** The chat tabs screen for [config]. */
    fun getConfig(config: ChatScreenType): Fragment

    /** The unread count as it changes. */
    @Suppress("UNCHECKED_CAST")
    fun tabCountFlow(): Flow<Int> = getStateFlow() as Flow<Int>

    /** Same as [getChatState]. */
    fun createChatList(config: ChatScreenType): Fragment = getChatState(config)

    /** Same as [createFragment]. */
    fun createChatScreen(args: Bundle, config: ChatScreenType): Pair<Fragment, () -> Boolean> = createFragment(args, config)
}
