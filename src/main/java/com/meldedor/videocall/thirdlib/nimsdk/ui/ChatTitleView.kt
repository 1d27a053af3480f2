package com.meldedor.videocall.thirdlib.nimsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.core3.FragmentLookup
import app.core3.OnlineStatus
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper

/**
 * Title bar of a chat: the default title (name, avatar, online state) with the intimacy banner
 * below it.
 */
class ChatTitleView(context: Context, attrs: AttributeSet?) : LinearLayoutWrapper(context, attrs) {
    @JvmField
    val defaultView: ChatTitleDefaultView = ChatTitleDefaultView(context, null)

    @JvmField
    val intimacyView: ChatTitleIntimacyView? = ChatTitleIntimacyView(context, null)

    init {
        orientation = LinearLayout.VERTICAL
        addView(defaultView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        addView(intimacyView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /** Shows the partner's online state on the default title (the two enums share their names). */
    fun setOnlineStatus(status: OnlineStatus) {
        defaultView.setOnlineStatus(FragmentLookup.valueOf(status.name))
    }
}
