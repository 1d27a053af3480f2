/*
 * Binds chat rows of two registered layouts: type 1 shows a call invite's text in a bubble with an
 * optional decorative frame, and type 2 shows a gift's title, combo count and icon. Fields read
 * once at construction (current user, own chat frame, status flag, stored account id) decide each
 * row's text colour, frame and title wording. bindViewHolder picks the branch from
 * holder.itemViewType, which must match the types added in init. Both branches first call the
 * shared updateStatusIcon with a flag taken from the message.
 */
package app.chat.list

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.helper.AppResourceUtils
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import app.message4.AttachmentViewItem
import app.message2.GiftMessage
import app.message2.CallInviteMessage
import app.status2.UserSessionManager
import utils.CommonUtils
import app.crypto.MediaHelper
import app.ui4.AppLog
import app.compat.AppHelper
import app.telemetry3.UiUtils
import app.upload.ImageLoader
import app.upload.ViewStyles as StringFormatter
import app.login.HelperFunctions
import app.dialog.callback.ViewUtils
import adapter.MultiTypeAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Multi-type adapter with a video record row (type 1) and a gift row (type 2).
 */
class ChatMessageAdapter : MultiTypeAdapter<AttachmentViewItem>() {
    /**
     * Read once when the adapter is constructed, so later session changes are not seen by rows
     * bound afterwards; it is used only to pick the frame for rows whose uid matches this user's
     * uid.
     */
    val currentUser: UserInfo? = UserSessionManager.getUserInfo()

    /**
     * Frame for rows sent by the current user; it is null when loadPersonalDecorations returns
     * null, which leaves those rows on the plain background.
     */
    val selfChatFrame: BagResItem? = CommonUtils.loadPersonalDecorations()?.chatFrame
    /**
     * Captured once at construction; when true, received gift rows name the gift and get the emoji
     * and price suffix.
     */
    val showStatusText = app.internal.c4.isAnchorOrInterviewee()
    /**
     * Compared with each row's sender id to choose the text colour and the gift title wording.
     */
    val currentAccountId = UserSessionManager.getStoredId()

    /**
     * Frame for rows from other users; it stays null until assigned, so those rows get the plain
     * background.
     */
    var fallbackBag: BagResItem? = null
    /**
     * Passed to every loadEmojiSpan call, so one map is shared across all gift rows bound by this
     * adapter.
     */
    val imageCache = LinkedHashMap<String, Any>()


    companion object {
        // Logs the flag, then sets R.mipmap.nls when it is true and R.mipmap.nli otherwise; the
        // holder must be non-null or the !! throws, while a missing view is skipped.
        @JvmStatic
        fun updateStatusIcon(holder: BaseViewHolder?, isMarked: Boolean) {
            AppLog.e(MediaHelper.decodeText("fs/xkr"), MediaHelper.decodeText("kuHgocng?") + isMarked)
            val statusIcon = holder!!.getView(R.id.io9) as ImageView?
            val iconRes = if (isMarked) R.mipmap.nls else R.mipmap.nli
            statusIcon?.setImageResource(iconRes)
        }
    }

    init {
        // Types 1 and 2 must match the itemViewType checks in bindViewHolder; an item of any other
        // type gets only the im0 call.
        addItemType(1, R.layout.n1x)
        addItemType(2, R.layout.n1q)
    }

    override fun bindViewHolder(holder: BaseViewHolder?, item: Any?) {
        val data = item as AttachmentViewItem?
        holder?.setGone(R.id.im0, false)
        // A null holder gives a null type, so neither branch runs.
        val viewType = holder?.itemViewType
        if (viewType == 1) {
            // The cast throws when the item or its attachment is not a CallInviteMessage.
            val callMsg = data?.attachment as CallInviteMessage
            updateStatusIcon(holder, callMsg.matchesGender())
            val tvVoice = holder!!.getView(R.id.iof) as TextView?
            val ivlu1x = holder.getView(R.id.ied) as ImageView?
            val ivru1x = holder.getView(R.id.ief) as ImageView?
            val ivll1x = holder.getView(R.id.iec) as ImageView?
            val ivrl1x = holder.getView(R.id.ie7) as ImageView?
            tvVoice?.text = callMsg.getMsg()
            // Own rows and others' rows get different fixed colours; the sender is matched against
            // currentAccountId here, while the frame choice below compares with currentUser's uid
            // instead.
            if (callMsg.getUserUid() == this.currentAccountId) {
                if (tvVoice != null) {
                    // shift each printable character back before parsing the colour
                    val chars = CharArray(7)
                    // Each code from 33 to 127 goes through HelperFunctions.rotate with offset
                    // -33, is wrapped back into 0..93 by adding 94 when negative, then is moved up
                    // by 33; other codes are copied. The array size matches the 7-character
                    // literal.
                    for (index in 0 until 7) {
                        var code = "%HHF:85"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = HelperFunctions.rotate(code, -33, 2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    // Color.parseColor throws IllegalArgumentException if the rebuilt string is
                    // not a valid colour.
                    tvVoice.setTextColor(Color.parseColor(String(chars)))
                }
            } else if (tvVoice != null) {
                // shift each printable character back before parsing the colour
                val chars = CharArray(7)
                // Same rebuild as above on a different literal, used for rows sent by others.
                for (index in 0 until 7) {
                    var code = "%HHHHHH"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = HelperFunctions.rotate(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                tvVoice.setTextColor(Color.parseColor(String(chars)))
            }
            // A null uid is replaced, so the comparison below never sees null.
            val uid = callMsg.getUserUid() ?: String(CharArray(0))
            val chatFrame = if (uid == this.currentUser?.getUid()) {
                this.selfChatFrame
            } else {
                fallbackBag
            }
            // Both the resource and canWear must hold. Otherwise the else branch restores the
            // plain background, because holders are recycled and a row could keep an earlier row's
            // frame and corners.
            if (chatFrame?.chatFrameRsc != null && chatFrame.canWear()) {
                // Framed rows get at least 44 dp of height; the else branch resets this to 0.
                tvVoice!!.setMinimumHeight(UiUtils.dpToPx(44).toInt())
                val chatFrameRsc = chatFrame.chatFrameRsc

                // The background loads as a bitmap through BackgroundImageTarget, while each
                // corner URL loads straight into its ImageView; the !! on each corner view throws
                // if the layout lacks it.
                val bitmapRequest = Glide.with(tvVoice.context).asBitmap().load(chatFrameRsc.bgUrl)
                bitmapRequest.into(BackgroundImageTarget(tvVoice))
                Glide.with(tvVoice.context).load(chatFrameRsc.lowerLeftUrl).into(ivll1x!!)
                Glide.with(tvVoice.context).load(chatFrameRsc.lowerRightUrl).into(ivrl1x!!)
                Glide.with(tvVoice.context).load(chatFrameRsc.upperLeftUrl).into(ivlu1x!!)
                Glide.with(tvVoice.context).load(chatFrameRsc.upperRightUrl).into(ivru1x!!)
                ViewUtils.show(ivll1x)
                ViewUtils.show(ivrl1x)
                ViewUtils.show(ivlu1x)
                ViewUtils.show(ivru1x)
            } else {
                tvVoice!!.setBackgroundResource(R.mipmap.nrp)
                tvVoice.setMinimumHeight(0)
                ViewUtils.hide(ivll1x)
                ViewUtils.hide(ivrl1x)
                ViewUtils.hide(ivlu1x)
                ViewUtils.hide(ivru1x)
            }
        } else if (viewType == 2) {
            // The cast throws when the attachment is not a GiftMessage; isFemale also drives the
            // status icon.
            val giftMsg = data?.attachment as GiftMessage
            updateStatusIcon(holder, giftMsg.isFemale())
            val tvTitle = holder!!.getView(R.id.iob) as TextView?
            val tvGiftLabelCombo = holder.getView(R.id.io_) as TextView?
            val ivGiftIcon = holder.getView(R.id.io3) as ImageView?
            tvGiftLabelCombo!!.text = "x" + giftMsg.getSingleComboAmount()
            MediaHelper.decodeText("")
            // Decides the title colour, the title resource and whether the suffix is added.
            val isSentByMe = giftMsg.getUserId() == this.currentAccountId
            val titleText: String
            // There are three title cases. An own gift uses h_3 with the gift name. A received
            // gift with showStatusText picks h__ or h_9 by isFemale and adds the gift name.
            // Without showStatusText it makes the same pick but passes a decoded argument in place
            // of the name.
            if (isSentByMe) {
                tvTitle?.setTextColor(Color.parseColor(MediaHelper.decodeText("%HHF:85")))
                titleText = StringFormatter.getStringFormatted(R.string.h_3, giftMsg.getGiftName())
            } else if (this.showStatusText) {
                tvTitle?.setTextColor(Color.parseColor(MediaHelper.decodeText("%HHHHHH")))
                titleText = StringFormatter.getStringFormatted(
                    if (giftMsg.isFemale()) R.string.h__ else R.string.h_9,
                    giftMsg.getGiftName()
                )
            } else {
                tvTitle?.setTextColor(Color.parseColor(MediaHelper.decodeText("%HHHHHH")))
                val confirmLabelRes =
                    if (giftMsg.isFemale()) R.string.h__ else R.string.h_9
                titleText = StringFormatter.getStringFormatted(confirmLabelRes, MediaHelper.decodeText(""))
            }

            val spannable = SpannableStringBuilder(titleText)
            // The suffix goes only on received rows, and only when showStatusText is set.
            if (!isSentByMe && this.showStatusText) {
                spannable.append(MediaHelper.decodeText(". "))
                val gift = AppResourceUtils.getGiftType(giftMsg.getSpecieType())
                val giftEmoji = gift?.name
                // The emoji span is requested only for a non-blank gift type name. Start is taken
                // before the call, so the span lands after the separator, and the callback writes
                // the builder it receives into tvTitle.
                if (!(giftEmoji == null || giftEmoji.isBlank())) {
                    val start = spannable.length
                    AppHelper.loadEmojiSpan(this.context,
                        giftEmoji ?: MediaHelper.decodeText(""),
                        this.imageCache,
                        UiUtils.dpToPx(14).toInt(),
                        UiUtils.dpToPx(14).toInt(),
                        start,
                        spannable,
                        { text: SpannableStringBuilder -> tvTitle!!.text = text })
                }
                val giftValuePrice = giftMsg.resolveGiftValue()
                val priceLabel = "+" + giftValuePrice
                spannable.append(priceLabel)
                // priceStart leaves out the '+', so only the digits are bolded. With 10 characters
                // before it and a value of 25, appending "+25" gives length 13 and bold runs from
                // 11 to 13.
                val priceStart = spannable.length - giftValuePrice.toString().length
                if (priceStart >= 0 && priceStart < spannable.length) {
                    // StyleSpan(1) is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannable.setSpan(
                        StyleSpan(1),
                        priceStart,
                        spannable.length,
                        33
                    )
                }
            }
            // Set for every gift row; for own rows, or when showStatusText is false, this is the
            // title alone.
            tvTitle?.setText(spannable)
            // The icon loads for every gift row, whoever sent it.
            ImageLoader.load(
                this.context,
                ivGiftIcon,
                giftMsg.getIconUrl(),
                null,
                R.mipmap.nqc,
                40
            )
        }
    }
}
