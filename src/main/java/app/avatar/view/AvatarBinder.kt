/*
 * Binds the parts of a seat display: the avatar image and its frame, the name badge, a reward
 * status text, a gift effect, a voice-volume animation and an owner label. Avatar and effect loads
 * run asynchronously, so each first stores a BagItemInfo tag on the view, and each callback checks
 * the URL it started with against the current tag before touching the view. This drops results
 * from a load started for an earlier bind. applyAvatarState is the entry point for the image: it
 * may call loadAvatar, whose callbacks call applyAvatarFrame, which in turn hands
 * AvatarResetAction and AvatarFrameUpdateAction to the image loader. Seat states are compared
 * either as plain literals or through matchesEncoded.
 */
package app.avatar.view

import android.view.View
import android.widget.TextView
import app.crypto.StringTable
import app.dialog.callback.ViewUtils
import app.telemetry3.UiUtils
import app.frame.AvatarBindingUpdater
import app.image.loader.ImageLoader
import app.image.loader.ImageSource
import app.live.model.EmojiInfo
import app.live.model.RewardItem
import app.live.model.UserAvatar
import app.login.HelperFunctions
import app.prefs2.PrefsAccess
import app.ui4.AppLog
import app.ui4.getDrawable
import logger.HashCombiner
import activity.MiscUtils
import app.strings.StringBuilderHelper
import com.airbnb.lottie.LottieAnimationView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import io.agora.rtc2.IRtcEngineEventHandler
import text.TextHelper

object AvatarBinder {

    fun loadAvatar(view: AvatarImageView, position: Int, info: UserAvatar?, state: String?, isOwner: Boolean) {
        // This tag is what the load callbacks below read back to decide whether their result is
        // still current.
        view.setTag(R.id.jv6, BagItemInfo(null, info?.resolvedAvatarUrl(), info?.resolvedAvatarFrame(), 1))
        AppLog.debug(StringTable.decode("OkeUgcvDkpfkpi"),
            StringBuilder().append(StringTable.decode("CxcvctKocigXkgy okeKf?")).append(position).append(StringTable.decode(" okeUvcvwu?"))
                .append(state).append(StringTable.decode(" cxcvctHtcog?")).append(info?.resolvedAvatarFrame()).toString())
        // The owner path loads straight into the view with a placeholder and hides the badge and
        // effect views; it never calls applyAvatarFrame.
        if (isOwner) {
            val placeholderDrawable = ImageSource.resolveDrawable(view.context, R.mipmap.nlp)
            view.placeholderDrawable = placeholderDrawable
            view.loadImage(info?.resolvedAvatarUrl(), 0.0f, false, AvatarBindingUpdater(view))
            ViewUtils.hide(view.binding.badgeView)
            ViewUtils.hide(view.binding.effectView)
            view.binding.effectView.setPlaying(false)
            AppLog.debug(StringTable.decode("CxcvctKocigXkgy"), StringTable.decode("qpCxcvctDqzEjcpig qpn{UgvCxcvct"))
        } else ImageLoader.loadWithCallbacksSimple(view.context, view.avatarImage, info?.resolvedAvatarUrl(),
            {
                // The cast assumes the tag set at the top of this method, or by a later bind, is
                // still a BagItemInfo.
                val tag = view.getTag(R.id.jv6) as BagItemInfo
                val logTag = StringTable.decode("OkeUgcvDkpfkpi")
                val builder = StringBuilder()
                builder.append(StringTable.decode("qpNqcfHckngf okeKf?"))
                HashCombiner.appendInt(builder, position, " okeUvcvwu?")
                StringBuilderHelper.appendWithLabel(builder, state, " cxcvctWtn?")
                HelperFunctions.appendAndLog(builder, info?.resolvedAvatarUrl(), logTag)
                // The first callback receives no drawable. The frame is still applied for the
                // "empty" and "taken" states when the URL still matches the tag's bagName. For
                // "lock", or for a stale load, only a fixed image is set.
                if (info?.resolvedAvatarUrl() == tag.bagName && (state == "empty" || state == "taken")) {
                    view.setImageResource(R.mipmap.nlp)
                    applyAvatarFrame(tag, info, view)
                } else if (state == "lock") {
                    view.setImageResource(R.mipmap.nyk)
                } else { view.setImageResource(R.mipmap.nvy) } },
            { drawable ->
                val tag = view.getTag(R.id.jv6) as BagItemInfo
                // A stale success, one whose URL no longer equals the tag's bagName, is ignored,
                // so it cannot overwrite a newer bind.
                if (info?.resolvedAvatarUrl() == tag.bagName) {
                    view.avatarImage.setImageDrawable(drawable)
                    applyAvatarFrame(tag, info, view)
                }
            }
        )
    }

    fun applyAvatarState(view: AvatarImageView, position: Int?, info: UserAvatar?,
                         state: String?, role: String?, cashLevel: Int?, anchorLevel: String?) {
        // This tag carries no frame. loadAvatar replaces it with one that does, so this tag only
        // lasts on the paths that never call loadAvatar.
        view.setTag(R.id.jv6, BagItemInfo(null, info?.resolvedAvatarUrl(), null, 5))
        if (state != null) {
            // The hashCode picks a branch cheaply, then matchesEncoded confirms the exact text. A
            // hash match whose text differs still ends in the default image nvy.
            when (state.hashCode()) {
                3327275 -> {
                    if (matchesEncoded("nqem", state)) view.setImageResource(R.mipmap.nyk)
                    else view.setImageResource(R.mipmap.nvy)
                }
                96634189 -> {
                    if (matchesEncoded("gorv{", state)) {
                        // Even in this state, the avatar is loaded only when role is exactly
                        // "owner"; every other role gets the default image.
                        if (role == "owner") loadAvatar(view, position ?: 0, info, state, true)
                        else view.setImageResource(R.mipmap.nvy)
                    } else view.setImageResource(R.mipmap.nvy)
                }
                110124231 -> {
                    if (matchesEncoded("vcmgp", state)) loadAvatar(view, position ?: 0, info, state, false)
                    else view.setImageResource(R.mipmap.nvy)
                }
                else -> { view.setImageResource(R.mipmap.nvy) }
            }
        } else {
            view.setImageResource(R.mipmap.nvy)
        }
        // Skipped unless both values are present. The third argument is true only for "t_anchor",
        // "c_anchor" and "l_anchor".
        if (cashLevel != null && anchorLevel != null) {
            view.updateCashLevel(cashLevel, PrefsAccess.levelThreshold(), anchorLevel == "t_anchor" || anchorLevel == "c_anchor" || anchorLevel == "l_anchor")
        }
    }

    fun bindBadge(view: TextView, info: UserAvatar?, state: String?, position: Int?) {
        if (state != null) {
            // Each matched branch returns early. A hash hit whose text check fails falls through
            // to the generic handling below.
            when (state.hashCode()) {
                106164915 -> if (matchesEncoded("qypgt", state)) {
                    view.text = info?.nickname
                    view.alpha = 1.0f
                    view.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.nyr), null, null, null)
                    return
                }
                835260333 -> if (matchesEncoded("ocpcigt", state)) {
                    view.text = info?.nickname
                    view.alpha = 1.0f
                    view.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.nyi), null, null, null)
                    return
                }
                -1413299531 -> if (matchesEncoded("cpejqt", state)) {
                    view.text = info?.nickname
                    view.alpha = 1.0f
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    return
                }
                3599307 -> if (matchesEncoded("wugt", state)) {
                    view.text = info?.nickname
                    view.alpha = 1.0f
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    return
                }
            }
        }
        run {
            // Fallback: the nickname at full opacity needs both info and a non-blank state.
            // Otherwise the seat shows its position faded to 0.4 alpha; for example, info null and
            // position 3 shows "3".
            if (info != null && state?.isNotBlank() == true) {
                view.text = info.nickname
                view.alpha = 1.0f
            } else { view.text = position.toString(); view.alpha = 0.4f }
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    fun bindTextStatus(view: TextView, surveyData: RewardItem?) {
        when {
            // Invisible rather than gone, so the view keeps its layout space when there is no data
            // or when type is 0.
            surveyData == null-> { ViewUtils.makeInvisible(view) }
            surveyData.type == 0 -> { ViewUtils.makeInvisible(view) }
            else -> {
                ViewUtils.show(view)
                view.text = surveyData.getNumText()
                view.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(if (surveyData.isTypeOne()) R.mipmap.nyn else R.mipmap.nyp), null, null, null)
            }
        }
    }

    fun bindEffect(view: AnimEffectView, state: String?, giftPath: EmojiInfo?, url: String?) {
        // Only the "taken" state plays an effect; any other state, null included, stops and hides
        // the view.
        if (state != "taken") { view.stopAnimation(); UiUtils.setVisibleOrGone(view, false); return }
        // A null gift leaves the view exactly as it was, including any animation already running.
        if (giftPath == null) return
        view.setTag(R.id.jv1, BagItemInfo(url, null, null, 6))
        view.setListener(object: AnimEffectView.Listener {
            // Visibility changes only when url still equals the tag's bagCode, so events from an
            // effect started by an earlier bind are ignored.
            override fun onStop() { val tag = view.getTag(R.id.jv1) as BagItemInfo; if (url == tag.bagCode) UiUtils.setVisibleOrGone(view, false) }
            override fun onStart3() {}
            override fun onReady() { val tag = view.getTag(R.id.jv1) as BagItemInfo; if (url == tag.bagCode) UiUtils.setVisibleOrGone(view, true) }
            override fun onError() {}
        })
        // The running effect is stopped first, so only one plays at a time.
        if (view.isPlaying()) view.stopAnimation()
        view.startPlayback(
            1,
            giftPath.gifUrl.hashCode().toString(),
            giftPath.gifUrl)
    }

    fun applyAvatarFrame(tag: BagItemInfo, info: UserAvatar?, view: AvatarImageView) {
        val item = tag.item
        // A missing item, or one that cannot be worn, clears all frame animation.
        if (item != null && item.canWear()) {
            when {
                // The tag item's own type is checked before the user's resolved frame, so an svga
                // item is used even when the resolved frame is of another type.
                item.rscType == "svga" -> {
                    val url = item.rscUrl // svga动画连接
                    val type = item.rscType
                    // A blank or null URL marks the view as having no frame, but the view is still
                    // refreshed with that state.
                    view.hasFrameUrl = !url.isNullOrBlank()
                    view.frameUrl = url
                    view.frameType = type
                    view.refreshFrame()
                }
                // When the user's resolved frame is svga or mp4 and the tag item is not svga, only
                // a warning is logged and animations stop.
                info?.resolvedAvatarFrame()?.rscType == "svga" -> {
                    AppLog.warn(StringTable.decode("OkeUgcvDkpfkpi"),
                        StringBuilder().append(StringTable.decode("nqcfCxcvctHtcog pqv uwrrqtv tueV{rg?")).append(info.resolvedAvatarFrame()?.rscType).toString())
                    view.stopAnimations()
                }
                info?.resolvedAvatarFrame()?.rscType == "mp4" -> {
                    AppLog.warn(StringTable.decode("OkeUgcvDkpfkpi"),
                        StringBuilder().append(StringTable.decode("nqcfCxcvctHtcog pqv uwrrqtv tueV{rg?")).append(info.resolvedAvatarFrame()?.rscType).toString())
                    view.stopAnimations()
                }
                else -> {
                    // Static frame path: the badge view is shown and the effect view is stopped
                    // before the frame image loads. Both callbacks recheck the frame URL against
                    // the tag item.
                    ViewUtils.show(view.binding.badgeView)
                    ViewUtils.hide(view.binding.effectView)
                    view.binding.effectView.setPlaying(false)
                    ImageLoader.loadWithCallbacksSimple(view.context, view.avatarFrameImage, item.rscUrl,
                        AvatarResetAction(info, tag, view),
                        AvatarFrameUpdateAction(info, tag, view)
                    )
                }
            }
        } else {
            view.stopAnimations()
        }
    }

    /**
     * When info is null the volume counts as 0, so a null reading is treated the same as silence.
     */
    fun updateVolumeAnimation(view: LottieAnimationView, state: String?, info: IRtcEngineEventHandler.AudioVolumeInfo?, mute: String?) {
        when {
            state == "off" -> {
                view.removeAllAnimatorListeners()
                view.cancelAnimation()
                ViewUtils.hide(view)
            }
            (info?.volume ?: 0) > 0 -> {
                // play is only restarted when the view is not already animating or is not visible,
                // so a continuing sound does not restart the animation.
                if (!view.isAnimating || view.visibility != View.VISIBLE) {
                    ViewUtils.show(view)
                    view.playAnimation()
                }
                // Clears any end listener added during an earlier silent reading, since sound has
                // returned.
                view.removeAllAnimatorListeners()
            }
            else -> {
                // A silent reading while the view is animating, mute is "taken" and state is "on"
                // hands the view to LottieEndListener instead of stopping it at once. Any other
                // silent case stops and hides the view at once.
                if (view.isAnimating && mute == "taken" && state == "on") {
                    view.addAnimatorListener(LottieEndListener(view))
                } else {
                    view.removeAllAnimatorListeners()
                    view.cancelAnimation()
                    ViewUtils.hide(view)
                }
            }
        }
    }

    fun bindOwnerLabel(ownerTextView: TextView, position: String?, state: String?) {
        // Both values must match exactly. setVisibleOrHidden is used, rather than the
        // visible-or-gone helper used elsewhere in this object.
        UiUtils.setVisibleOrHidden(ownerTextView, state == "empty" && position == "owner")
    }

    // 将可打印 ASCII 字符逐个回移两位后与 value 比较
    private fun matchesEncoded(encoded: String, value: String): Boolean {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes 33 through 127 are shifted; every other character is copied unchanged.
            if (code <= 127 && code >= 33) {
                // The shift wraps within 94 codes. For example, '!' is code 33: 33 - 35 = -2, the
                // remainder is -2, adding 94 gives 92, and 92 + 33 = 125, which is '}'.
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        // The comparison is done by TextHelper.matches on the shifted characters.
        return TextHelper.matches(chars, value)
    }
}
