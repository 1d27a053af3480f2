package com.meldedor.videocall.internal.widget.intimacy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.meldedor.lib.images.wrapper.TextViewWrapper
import com.meldedor.videocall.R

/**
 * The tip on a contact row (ContactAdapter) when the intimacy with that contact went down or is about to expire;
 * hidden otherwise.
 */
class ContactIntimacyTipsLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextViewWrapper(context, attrs) {

    enum class State { HIDE, REDUCED, ALMOST_EXPIRED }

    fun setState(state: State) {
        when (state) {
            State.HIDE -> visibility = View.GONE
            State.REDUCED -> {
                setText(R.string.contact_intimacy_tips_reduced)
                visibility = View.VISIBLE
            }
            State.ALMOST_EXPIRED -> {
                setText(R.string.contact_intimacy_tips_almost_expired)
                visibility = View.VISIBLE
            }
        }
    }
}
