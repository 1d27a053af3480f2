package app.chat8

import android.view.View
import androidx.fragment.app.Fragment
import com.meldedor.videocall.lib_commons.constants.ChatScreenType

/**
 * The private chat's bar for an anchor or interviewee, built over the chat's root view
 * (PrivateChatFragment.setupData); it holds the view, the fragment, the peer account and the
 * screen type.
 */
class AnchorChatBar(val root: View, val fragment: Fragment, val account: String, val screenType: ChatScreenType)
