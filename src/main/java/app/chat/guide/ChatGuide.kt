package app.chat.guide

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The private chat's guide, built over the chat's root view once the screen is set up
 * (PrivateChatFragment.setupData). It holds the view and its fragment; no guide step is shown.
 */
class ChatGuide(val root: View, val fragment: Fragment)
