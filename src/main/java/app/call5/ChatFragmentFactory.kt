/*
 * Builds the chat screens handed out through ChatFragmentProvider: a ChatFragment, a chat list, a
 * tab host and a live dialog. Each one gets its input through an arguments Bundle under a key
 * produced by decodeArgKey. The unread total from RecentContactManager is exposed two ways: as a
 * one-time read and as the flow itself for observers.
 */
package app.call5

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.chat.ui2.ChatFragmentProvider
import app.chat3.ChatFragment
import app.chat9.ChatListFragment
import app.chat9.ChatTabsFragment
import app.chat9.LiveDialogFragment
import app.recent.RecentContactManager
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import kotlinx.coroutines.flow.StateFlow
import unnamed.ImageCaptureHelper

class ChatFragmentFactory : ChatFragmentProvider {

    override fun createFragment(
        args: Bundle, config: ChatScreenType
    ): Pair<Fragment, () -> Boolean> {
        // Writes into the caller's own Bundle rather than a copy, so the caller sees the added
        // entry too.
        args.putParcelable(
            decodeArgKey("ejcvauetggpav{rg"), config
        )

        val chatFragment = ChatFragment()
        chatFragment.arguments = args

        // Pairs the fragment with a reference bound to that same instance's shouldConsume.
        return chatFragment to chatFragment::shouldConsume
    }

    override fun getTabCount(): Int {
        // Reads the flow's current value once; callers that need updates use getStateFlow instead.
        return RecentContactManager.totalUnreadFlow.value
    }

    override fun getChatState(config: ChatScreenType): ChatListFragment {
        return ChatListFragment().apply {
            arguments = bundleOf(decodeArgKey("ejcvauetggpav{rg") to config)
        }
    }

    override fun getStateFlow(): StateFlow<*> {
        return RecentContactManager.totalUnreadFlow
    }

    override fun getItem(position: Int): LiveDialogFragment {
        return LiveDialogFragment().apply {
            // Uses a different key from the other builders and stores the position as an Int.
            arguments = bundleOf(decodeArgKey("tqqoav{rg") to position)
        }
    }

    override fun getConfig(config: ChatScreenType): ChatTabsFragment {
        return ChatTabsFragment().apply {
            arguments = bundleOf(decodeArgKey("ejcvauetggpav{rg") to config)
        }
    }
}

// Rotates each character in the printable ASCII range 33..127 back into place.
private fun decodeArgKey(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftedRemainder(code, -33, -2, 94)
            // Lifts a negative remainder by 94 so the code is not below 33 after adding 33.
            // Characters outside 33..127 skip this step and are copied unchanged.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
