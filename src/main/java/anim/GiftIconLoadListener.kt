package anim

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import app.live.cmd.LuckyGiftNotice
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.meldedor.videocall.live.view.LuckyGiftFloatAnimView
import text.span.DrawableSpan

/**
 * Glide target of the lucky gift banner's gift icon (LuckyGiftFloatAnimView.bindGift): once the icon
 * is loaded it is appended to the banner text as an image span (one placeholder character, the
 * icon at its own size) and the text is shown on the view.
 */
class GiftIconLoadListener(
    private val text: SpannableStringBuilder,
    private val view: LuckyGiftFloatAnimView,
    private val giftExt: LuckyGiftNotice,
    private val liveId: String,
    private val lockClick: Boolean,
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
        text.append(" ")
        text.setSpan(DrawableSpan(resource), text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.showGiftText(text)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
