/*
 * Shows a GiftMessage as a standalone row with no head image or bubble: a "+value" count, a
 * description line, a unit price and the gift icon. glideEnabled is read once per holder from
 * isAnchorOrInterviewee and gates the count and badge. They appear only when it is true and the
 * gift's user does not match the session user; the badge image is loaded from the gift type's
 * name. The icon load reports failures through ImageLoadListener.
 */
package app.chat.holder

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.callback.ViewUtils
import app.gift2.GiftUtil
import app.login.HelperFunctions
import app.message2.GiftMessage
import app.status2.UserSessionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.meldedor.lib.images.GlideHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.helper.AppResourceUtils
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase

class GiftMessageViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {
    /**
     * Evaluated at construction, so a role change after the holder is created is not reflected in
     * that holder.
     */
    val glideEnabled = app.internal.c4.isAnchorOrInterviewee()
    var priceText: TextView? = null
    var descText: TextView? = null
    var countText: TextView? = null
    var giftImage: ImageView? = null
    var badgeImage: ImageView? = null

    override fun getContentResId(): Int {
        // There is no standard content layout; inflateContentView supplies the view through
        // setGiftView instead.
        return 0
    }

    override fun inflateContentView() {
        setGiftView(R.layout.ngo)
        countText = findViewById(R.id.kxu) as TextView?
        descText = findViewById(R.id.kq0) as TextView?
        giftImage = findViewById(R.id.jle) as ImageView?
        val container = findViewById(R.id.im0) as ConstraintLayout?
        priceText = findViewById(R.id.kxy) as TextView?
        badgeImage = findViewById(R.id.irx) as ImageView?
    }

    override fun bindContentView() {
        // Non-gift attachments return before any view is touched.
        if (message.attachment !is GiftMessage) {
            return
        }
        val attachment = message.attachment as GiftMessage
        countText?.text = "+${attachment.resolveGiftValue()}"
        descText?.text =
            GiftUtil.getGiftMessage(attachment.getUserId(), attachment.getGiftName(), attachment.getUserGender())
        if (glideEnabled) {
            val targetUid = attachment.getUserId()
            // A gift whose user matches the session user hides the count and badge; a gift from
            // another user shows both.
            if (!HelperFunctions.matchesConstant(UserSessionManager, targetUid)) {
                ViewUtils.show(countText)
                ViewUtils.show(badgeImage)
                val badgeResId = AppResourceUtils.getGiftType(attachment.getSpecieType())
                val badgeUrl: String? = badgeResId?.name
                // The badge load is skipped when the type has no name, leaving whatever image the
                // recycled view already had.
                badgeImage?.takeIf {
                    !badgeUrl.isNullOrBlank()
                }?.let { badge ->
                    (GlideHelper.applyPlaceholder(Glide.with(context).load(badgeUrl), R.mipmap.nqc) as RequestBuilder<Drawable>).into(badge)
                }
            } else {
                ViewUtils.hide(countText)
                ViewUtils.hide(badgeImage)
            }
        } else {
            ViewUtils.hide(countText)
            ViewUtils.hide(badgeImage)
        }

        priceText?.let {
            val builder = StringBuilder()
            // shift-decoded constant
            val chars = CharArray(2)
            // Builds the price prefix with the same 94-position ring shift used elsewhere, here
            // through HelperFunctions.modAdd with a positive offset.
            for (index in 0 until 2) {
                var code = "z "[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = HelperFunctions.modAdd(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // The price text is the decoded prefix followed by the single combo amount.
            it.text = builder.append(String(chars)).append(attachment.getSingleComboAmount()).toString()
        }
        giftImage?.let {
            (GlideHelper.applyPlaceholder(Glide.with(context).load(attachment.getIconUrl()), R.mipmap.nqc) as RequestBuilder<Drawable>)
                .listener(
                    ImageLoadListener(
                        attachment,
                    )
                )
                .into(it)
        }
    }

    /**
     * Together with isShowBubble, this tells the base holder to draw neither the avatar nor the
     * bubble around this row.
     */
    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun isShowBubble(): Boolean {
        return false
    }
}
