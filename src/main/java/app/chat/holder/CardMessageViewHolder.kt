/*
 * Binds a chat card message built from a ChatRecordMessage and reacts to taps on its name label.
 * inflateContentView looks up the nullable views and gives the bubble an 8dp rounded clip.
 * bindContentView then fills the text and avatar, sets the bubble height from direction and win
 * state, and picks one of two looks. The first look is a gradient background with a thumbnail,
 * used when every colour and url field is present. The second is a fixed image background without
 * a thumbnail. A tap routes by chat screen type to enter a room or send a game launch, and then
 * reports an event built from the card's fields.
 */
package app.chat.holder

import activity.CommonHelper
import activity.MiscUtils
import activity.StringHelper
import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.dialog.callback.ViewUtils
import app.image.loader.ImageLoader
import app.live.model.GameLaunch
import app.live.model.NamedValue
import app.live.ui.RoomGiftSender
import app.login.HelperFunctions
import app.message2.ChatRecordMessage
import app.status2.UserSessionManager
import app.telemetry3.UiUtils
import app.ui4.setSafeClickListener
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import app.events.EventParams
import java.util.Collections

class CardMessageViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {

    /**
     * Each view is nullable and filled by inflateContentView. A view missing from the layout stays
     * null, and every ?. call on it is skipped.
     */
    var nameText: TextView? = null
    var backgroundView: View? = null
    var avatarImage: ImageView? = null
    var rankBadge: View? = null
    var rankTag: View? = null
    var titleText: TextView? = null
    var subtitleText: TextView? = null
    var thumbnailImage: ImageView? = null
    var winImage: ImageView? = null
    var bubbleContainer: ViewGroup? = null

    override fun bindContentView() {
        // If the attachment is not a ChatRecordMessage or has no data, binding stops and the views
        // keep what the previous bind set.
        val attachment = message?.attachment as? ChatRecordMessage ?: return
        val cardData = attachment.data ?: return

        // The name label is visible only for incoming messages. Outgoing cards hide it, and with
        // it the click target below.
        nameText?.let {
            UiUtils.setVisibleOrGoneSafe(it, message?.direct == MsgDirectionEnum.In)
        }
        nameText?.setSafeClickListener { clicked ->
            val userId = cardData.nickname
            val activity = clicked.context as? Activity
            if (userId != null && activity != null) {
                val chatType = msgAdapter.chatScreenType
                val specieId = cardData.typeValue
                // Default screen: enterOwnPushRoom when matchesConstant holds, otherwise enterRoom
                // to that single user. LiveDialog: a game launch plus event 4117. Any other screen
                // type only reports the event.
                if (chatType == ChatScreenType.Default) {
                    if (HelperFunctions.matchesConstant(UserSessionManager, userId)) {
                        // If no RoomGiftSender implementation is registered, this throws
                        // IllegalStateException with the message "Need impl …interface" built
                        // around the class name. The other branch does the same.
                        val service = AppJoint.i.i(RoomGiftSender::class.java)
                            ?: throw IllegalStateException(
                                StringHelper.appendClassName(
                                    RoomGiftSender::class.java,
                                    StringBuilder("Need impl "),
                                    " interface"
                                ).toString()
                            )
                        val sender = service as RoomGiftSender
                        // shift-decoded constant
                        val chars = CharArray(11)
                        // The same per-character shift as the other two loops: characters from 33
                        // to 127 move within a 94-wide range, negative results wrap by adding 94,
                        // and other characters pass through. All three loops start from the same
                        // literal, so they build the same string.
                        for (index in 0 until 11) {
                            var code = "ujctgatqqou"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = unnamed.CharShift.modAdd(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        val target = String(chars)
                        sender.enterOwnPushRoom(
                            activity, target,
                            UserSessionManager.getUserInfo()?.isUser() ?: false
                        )
                    } else {
                        val service = AppJoint.i.i(RoomGiftSender::class.java)
                            ?: throw IllegalStateException(
                                StringHelper.appendClassName(
                                    RoomGiftSender::class.java,
                                    StringBuilder("Need impl "),
                                    " interface"
                                ).toString()
                            )
                        val sender = service as RoomGiftSender
                        // shift-decoded constant
                        val chars = CharArray(11)
                        for (index in 0 until 11) {
                            var code = "ujctgatqqou"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = unnamed.CharShift.modAdd(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        // The room is entered for a single-user list. specieId is parsed as an
                        // int, so "12" gives 12 and a null or non-numeric value gives 0. The
                        // trailing constant is passed to the defaults helper unchanged.
                        RoomGiftSender.RoomGiftSenderDefaults.enterRoom(
                            sender,
                            activity,
                            null,
                            String(chars),
                            cardData.iconCount,
                            Collections.singletonList(userId),
                            specieId?.toIntOrNull() ?: 0, null, null, null, 448
                        )
                    }
                } else if (chatType is ChatScreenType.LiveDialog) {
                    // The launch carries the same user id and the raw specieId string, which may
                    // be null.
                    val launch = GameLaunch(userId, specieId)
                    // shift-decoded constant
                    val chars = CharArray(11)
                    for (index in 0 until 11) {
                        var code = "ujctgatqqou"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = unnamed.CharShift.modAdd(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    app.internal.c4.sendPageEvent(activity, NamedValue(String(chars), launch))
                    MiscUtils.reportIntEvent(4117)
                }
                // Reporting runs after whichever branch was taken, including screen types that are
                // neither Default nor LiveDialog.
                val kindValue = MediaHelper.decodeText("enkem")
                val modeValue = MediaHelper.decodeText("lqkpapqy")
                val countValue = cardData.iconCount.toString()
                // Each nullable field falls back to MediaHelper.decodeText output instead of being
                // passed as null.
                val extraValue = cardData.extraInfo ?: MediaHelper.decodeText("")
                val userValue = cardData.nickname ?: MediaHelper.decodeText("")
                val typeValue = specieId ?: MediaHelper.decodeText("")
                val event = EventReporter2(MediaHelper.decodeText("tgeqoogpfgfako"))
                // The first key comes before the event. After that, values and keys alternate, so
                // each key sits right before its value.
                CommonHelper.putFourParams(
                    "v{rg",
                    event,
                    kindValue,
                    "gxgpvacevkqp",
                    modeValue,
                    "tqqoav{rg",
                    countValue,
                    "tqqoaicogakf",
                    extraValue
                )
                EventParams.putTwoEncodedPairs(
                    "cpejqtawkf",
                    event,
                    userValue,
                    "nkxgakf",
                    typeValue
                )
                // The event is sent only after both helpers have added their parameters.
                event.sendDefault()
            }
        }
        avatarImage?.let {
            // The avatar is loaded from textValue with 8dp rounded corners.
            ImageLoader.loadRounded(
                context = context,
                imageView = it,
                url = cardData.textValue,
                dpRadius = 8f
            )
        }
        titleText?.text = cardData.tagValue
        subtitleText?.text = cardData.nickId
        // iconCount acts as a rank index here. A value of 0 or 1 shows rankTag, 2 shows rankBadge,
        // and any other value hides both. The same number is also reported as a count and passed
        // to enterRoom.
        val rankIndex = cardData.iconCount
        rankTag?.let {
            UiUtils.setVisibleOrGoneSafe(it, rankIndex == 0 || rankIndex == 1)
        }
        rankBadge?.let {
            UiUtils.setVisibleOrGoneSafe(it, rankIndex == 2)
        }
        // A "super_win" card is 14dp taller and shows winImage.
        val isWin = cardData.tagId == "super_win"
        val winExtra = if (isWin) 14.dpToPx().toInt() else 0
        // Example: an incoming win card is 139 + 14 = 153dp. At density 2 that is 278 + 28 =
        // 306px. An outgoing plain card is 87dp.
        val baseHeight =
            if (message?.direct == MsgDirectionEnum.In) 139.dpToPx().toInt() else 87.dpToPx().toInt()
        val totalHeight = baseHeight + winExtra
        // The bubble gets its height here. The background view is given the same totalHeight in
        // both looks.
        bubbleContainer?.let {
            ViewUtils.setViewHeight(totalHeight, it)
        }
        winImage?.let {
            UiUtils.setVisibleOrGone(it, isWin)
        }

        // leftUrlAlt feeds both endHex and nameLeftHex, and rightText feeds both thumbUrl and
        // nameRightHex. endHex and thumbUrl take part only in the emptiness check below.
        val startHex = cardData.leftUrl
        val middleHex = cardData.leftTextAlt
        val endHex = cardData.leftUrlAlt
        val thumbUrl = cardData.rightText
        val nameLeftHex = cardData.leftUrlAlt
        val nameRightHex = cardData.rightText


        // The gradient look needs all four fields non-empty plus leftText. If any one is empty,
        // for example leftText, the fixed-image look is used instead.
        val hasMissingUrls =
            startHex.isNullOrEmpty() || middleHex.isNullOrEmpty() || endHex.isNullOrEmpty() || thumbUrl.isNullOrEmpty()
        val hasThumb = !cardData.leftText.isNullOrEmpty()
        val hasGradient = !hasMissingUrls && hasThumb

        if (hasGradient) {
            backgroundView?.let {
                val dpRadius = 8.dpToPx()
                // RoundRectShape takes eight values, an x and y radius for each corner, so every
                // corner gets 8dp.
                val radii = FloatArray(8) { dpRadius }
                val shape = RoundRectShape(radii, null, null)
                val drawable = ShapeDrawable(shape)
                // The gradient runs vertically over totalHeight. The start colour sits at the top,
                // and from 60% down the middle colour fills the rest because of CLAMP. A malformed
                // colour becomes white.
                drawable.paint.shader = LinearGradient(
                    0f,
                    0f, 0f,
                    totalHeight.toFloat(),
                    intArrayOf(parseColorOrDefault(startHex), parseColorOrDefault(middleHex)),
                    floatArrayOf(0f, 0.6f),
                    Shader.TileMode.CLAMP
                )
                it.background = drawable
                ViewUtils.setViewHeight(totalHeight, it
                )
            }

            // The thumbnail is shown and loaded from leftText. It is 74dp square for incoming
            // messages and 52dp for outgoing ones.
            thumbnailImage?.let {
                UiUtils.setVisibleOrGoneSafe(it, true)
                if (message?.direct == MsgDirectionEnum.In) {
                    ViewUtils.setViewSize(it, 74.dpToPx().toInt(), 74.dpToPx().toInt())
                } else {
                    ViewUtils.setViewSize(it, 52.dpToPx().toInt(), 52.dpToPx().toInt())
                }
                ImageLoader.loadWithListenerDefaults(context, it, cardData.leftText)
            }

            nameText?.let {
                val radius = 26.dpToPx()
                // The direction flips in right-to-left layouts, so nameLeftHex always sits on the
                // start side of the label.
                val orientation = if (it.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    GradientDrawable.Orientation.LEFT_RIGHT
                } else {
                    GradientDrawable.Orientation.RIGHT_LEFT
                }
                it.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // All eight radii are 26dp, which gives the label rounded pill-like ends.
                    cornerRadii = floatArrayOf(
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius
                    )
                    colors = intArrayOf(
                        parseColorOrDefault(nameLeftHex),
                        parseColorOrDefault(nameRightHex)
                    )
                    this.orientation = orientation
                }
            }
        } else {
            // This look replaces the gradient from any earlier bind. The background image follows
            // the direction, the thumbnail is hidden, and the name label gets a fixed drawable
            // back.
            backgroundView?.let {
                ViewUtils.setViewHeight(totalHeight, it)
            }
            backgroundView?.setBackgroundResource(
                if (message?.direct == MsgDirectionEnum.In)
                    R.mipmap.noe else R.mipmap.non
            )
            thumbnailImage?.let {
                UiUtils.setVisibleOrGoneSafe(it, false)
            }
            nameText?.setBackgroundResource(R.drawable.ekn)
        }
    }

    override fun inflateContentView() {
        nameText = findViewById(R.id.ilm) as TextView?
        backgroundView = findViewById(R.id.d05) as View?
        avatarImage = findViewById(R.id.jhu) as ImageView?
        rankBadge = findViewById(R.id.js_) as View?
        rankTag = findViewById(R.id.js4) as View?
        titleText = findViewById(R.id.kpn) as TextView?
        subtitleText = findViewById(R.id.kpo) as TextView?
        thumbnailImage = findViewById(R.id.j7t) as ImageView?
        winImage = findViewById(R.id.kby) as ImageView?
        bubbleContainer = findViewById(R.id.jvm) as ViewGroup?
        bubbleContainer?.apply {
            // The bubble's children are clipped to a rounded rectangle sized to the view's current
            // width and height, with an 8dp radius.
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // The framework may pass null here. In that case the outline is left unset.
                    if (view == null) return
                    if (outline == null) return
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        8.dpToPx()
                    )
                }
            }
        }
    }

    /**
     * The value is multiplied by the display density. Example: 8 at density 3 gives 24f. With no
     * context it returns 0f, so every size built from it collapses to 0.
     */
    fun Int.dpToPx(): Float {
        val context = this@CardMessageViewHolder.context ?: return 0f
        return this * context.resources.displayMetrics.density
    }

    override fun getContentResId(): Int = R.layout.n_k

    companion object {
        @JvmStatic
        fun parseColorOrDefault(hex: String?): Int {
            // Color.parseColor throws on null or unknown input, and runCatching turns that into
            // white. Example: "#FF0000" gives red, while "xyz" or null gives white.
            return runCatching { Color.parseColor(hex) }.getOrDefault(Color.WHITE)
        }
    }

}
